/*
 * Connects a CoupeParentFragment to its inflated layout. The constructor looks up the required
 * banner view into the fragment's mbanner field and routes clicks on the search and friend icons
 * to the fragment's onBindClick. It keeps both icon views so that unbind can detach their
 * listeners and clear the banner reference. unbind works once per binding.
 */
package com.selmevia.speed.coupe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.youth.banner.Banner;

public class CoupeParentFragment_ViewBinding implements Unbinder {
  private CoupeParentFragment target;

  private View view1470;

  private View view1563;

  public CoupeParentFragment_ViewBinding(final CoupeParentFragment target, View source) {
    this.target = target;

    View view;
    target.mbanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mbanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onBindClick'");
    view1470 = view;
    // The debouncing listener drops rapid repeat taps, so onBindClick gets the clicked view
    // without double firing.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_friend, "method 'onBindClick'");
    view1563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onBindClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CoupeParentFragment target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mbanner = null;

    view1470.setOnClickListener(null);
    view1470 = null;
    view1563.setOnClickListener(null);
    view1563 = null;
  }
}
