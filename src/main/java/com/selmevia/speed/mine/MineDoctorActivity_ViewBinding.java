/*
 * Binds MineDoctorActivity's list, refresh layout and empty-state layout by id, searching the
 * window's decor view unless a root is given. unbind nulls all three fields once and throws on a
 * second call.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MineDoctorActivity_ViewBinding implements Unbinder {
  private MineDoctorActivity target;

  public MineDoctorActivity_ViewBinding(MineDoctorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineDoctorActivity_ViewBinding(MineDoctorActivity target, View source) {
    this.target = target;

    // Each of the three ids must be present with the stated class in the activity's layout,
    // otherwise binding fails with an error naming that field.
    target.rv_contentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rv_contentFastLib'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mnull_layout = Utils.findRequiredViewAsType(source, R.id.null_layout, "field 'mnull_layout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MineDoctorActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_contentFastLib = null;
    target.mSmartRefreshLayout = null;
    target.mnull_layout = null;
  }
}
