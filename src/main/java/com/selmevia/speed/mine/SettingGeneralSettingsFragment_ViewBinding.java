/*
 * Binds the two clickable rows of SettingGeneralSettingsFragment from the fragment view passed in
 * as source, and unbind sets both rows back to null. If either view is missing or has the wrong
 * type, the constructor throws with the field name in the message.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class SettingGeneralSettingsFragment_ViewBinding implements Unbinder {
  private SettingGeneralSettingsFragment target;

  public SettingGeneralSettingsFragment_ViewBinding(SettingGeneralSettingsFragment target,
      View source) {
    this.target = target;

    target.mRl_cache_management = Utils.findRequiredViewAsType(source, R.id.rl_cache_management, "field 'mRl_cache_management'", RelativeLayout.class);
    target.mRl_video_player = Utils.findRequiredViewAsType(source, R.id.rl_video_player, "field 'mRl_video_player'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SettingGeneralSettingsFragment target = this.target;
    // Unbinding twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRl_cache_management = null;
    target.mRl_video_player = null;
  }
}
