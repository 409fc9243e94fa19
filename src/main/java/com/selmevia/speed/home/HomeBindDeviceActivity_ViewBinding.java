/*
 * Finds the tv_add_member TextView in the activity's window, or in a given root view, and assigns
 * it to the activity's mtv_add_member field; unbind clears that field again.
 */
package com.selmevia.speed.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class HomeBindDeviceActivity_ViewBinding implements Unbinder {
  private HomeBindDeviceActivity target;

  public HomeBindDeviceActivity_ViewBinding(HomeBindDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeBindDeviceActivity_ViewBinding(HomeBindDeviceActivity target, View source) {
    this.target = target;

    target.mtv_add_member = Utils.findRequiredViewAsType(source, R.id.tv_add_member, "field 'mtv_add_member'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeBindDeviceActivity target = this.target;
    // A second unbind call fails here, because the target reference was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mtv_add_member = null;
  }
}
