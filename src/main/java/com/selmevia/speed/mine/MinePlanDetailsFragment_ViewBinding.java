/*
 * Binds MinePlanDetailsFragment's RecyclerView field to the rv_contentFastLib view, failing in
 * findRequiredViewAsType if the layout lacks it. unbind nulls the field and may only be called
 * once.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class MinePlanDetailsFragment_ViewBinding implements Unbinder {
  private MinePlanDetailsFragment target;

  public MinePlanDetailsFragment_ViewBinding(MinePlanDetailsFragment target, View source) {
    this.target = target;

    target.rv_contentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rv_contentFastLib'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MinePlanDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_contentFastLib = null;
  }
}
