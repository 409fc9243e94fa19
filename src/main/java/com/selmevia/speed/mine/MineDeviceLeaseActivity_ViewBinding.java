/*
 * Binds MineDeviceLeaseActivity's title bar and device list fields by id, searching the window's
 * decor view or a given root. unbind clears both fields once and throws if it is called again.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.title.TitleBarView;
import com.selmevia.speed.R;

public class MineDeviceLeaseActivity_ViewBinding implements Unbinder {
  private MineDeviceLeaseActivity target;

  public MineDeviceLeaseActivity_ViewBinding(MineDeviceLeaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineDeviceLeaseActivity_ViewBinding(MineDeviceLeaseActivity target, View source) {
    this.target = target;

    // Both views must exist with these classes in the activity's layout, or construction fails
    // with an error naming the field.
    target.titleBarHeadFastLib = Utils.findRequiredViewAsType(source, R.id.titleBar_headFastLib, "field 'titleBarHeadFastLib'", TitleBarView.class);
    target.rvDeviceLease = Utils.findRequiredViewAsType(source, R.id.rv_device_lease, "field 'rvDeviceLease'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineDeviceLeaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarHeadFastLib = null;
    target.rvDeviceLease = null;
  }
}
