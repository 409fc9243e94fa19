/*
 * Connects the activity's three view fields to views found by id under the given root, and unbind
 * clears them again. Each lookup throws with the field name in its message if the id is missing or
 * the view has another type, so the layout must contain all three views.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class SettingGeneralSettingDetailsActivity_ViewBinding implements Unbinder {
  private SettingGeneralSettingDetailsActivity target;

  public SettingGeneralSettingDetailsActivity_ViewBinding(
      SettingGeneralSettingDetailsActivity target) {
    // With no root given, the search starts from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SettingGeneralSettingDetailsActivity_ViewBinding(
      SettingGeneralSettingDetailsActivity target, View source) {
    this.target = target;

    target.mLLVideoLayout = Utils.findRequiredViewAsType(source, R.id.ll_video_layout, "field 'mLLVideoLayout'", LinearLayout.class);
    target.ll_cache_layout = Utils.findRequiredViewAsType(source, R.id.ll_cache_layout, "field 'll_cache_layout'", LinearLayout.class);
    target.iv_4g_5g_wifi = Utils.findRequiredViewAsType(source, R.id.iv_4g_5g_wifi, "field 'iv_4g_5g_wifi'", ImageView.class);
  }

  @Override
  public void unbind() {
    SettingGeneralSettingDetailsActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call has already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLLVideoLayout = null;
    target.ll_cache_layout = null;
    target.iv_4g_5g_wifi = null;
  }
}
