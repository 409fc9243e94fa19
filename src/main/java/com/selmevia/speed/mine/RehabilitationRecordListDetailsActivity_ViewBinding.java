/*
 * Connects the detail activity's annotated view fields to views in its layout, and clears them
 * again on unbind. The constructor looks up each view by id under a root view and casts it to the
 * field's type. unbind sets every one of those fields back to null.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class RehabilitationRecordListDetailsActivity_ViewBinding implements Unbinder {
  private RehabilitationRecordListDetailsActivity target;

  public RehabilitationRecordListDetailsActivity_ViewBinding(
      RehabilitationRecordListDetailsActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public RehabilitationRecordListDetailsActivity_ViewBinding(
      RehabilitationRecordListDetailsActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // the view has a different type.
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvCommitTitle = Utils.findRequiredViewAsType(source, R.id.tv_commit_title, "field 'tvCommitTitle'", TextView.class);
    target.tvCommitTime = Utils.findRequiredViewAsType(source, R.id.tv_commit_time, "field 'tvCommitTime'", TextView.class);
    target.rllPhaserLayout = Utils.findRequiredViewAsType(source, R.id.rll_phaser_layout, "field 'rllPhaserLayout'", RadiusLinearLayout.class);
    target.ivBtnUnbound = Utils.findRequiredViewAsType(source, R.id.iv_btn_unbound, "field 'ivBtnUnbound'", TextView.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
  }

  @Override
  public void unbind() {
    RehabilitationRecordListDetailsActivity target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHeadFastLib = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvCommitTitle = null;
    target.tvCommitTime = null;
    target.rllPhaserLayout = null;
    target.ivBtnUnbound = null;
    target.tvBottomBack = null;
  }
}
