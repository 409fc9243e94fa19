/*
 * Binds the video list fragment's RecyclerView, refresh layout and back button by id under the
 * fragment's root view, and clears those three fields on unbind.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RehabilitationVideoListFragment_ViewBinding implements Unbinder {
  private RehabilitationVideoListFragment target;

  public RehabilitationVideoListFragment_ViewBinding(RehabilitationVideoListFragment target,
      View source) {
    this.target = target;

    // Each lookup throws with the field name if the view is missing or is of another type.
    target.rvPhaserReviewList = Utils.findRequiredViewAsType(source, R.id.rv_phaser_review_list, "field 'rvPhaserReviewList'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.SmartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
  }

  @Override
  public void unbind() {
    RehabilitationVideoListFragment target = this.target;
    // Calling unbind twice throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhaserReviewList = null;
    target.smartRefreshLayout = null;
    target.tvBottomBack = null;
  }
}
