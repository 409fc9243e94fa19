package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class SettingHelpCenterFragment_ViewBinding implements Unbinder {
  private SettingHelpCenterFragment target;

  public SettingHelpCenterFragment_ViewBinding(SettingHelpCenterFragment target, View source) {
    this.target = target;

    target.mRvHelpCenterList = Utils.findRequiredViewAsType(source, R.id.rv_help_center_list, "field 'mRvHelpCenterList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SettingHelpCenterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHelpCenterList = null;
  }
}
