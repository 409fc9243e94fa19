/*
 * Binds the address list, the bottom button and the empty-state layout of a
 * MineAddressManagerActivity to its three fields, then clears them again. Each view is looked up
 * by id in a source view and cast to its field's type. unbind sets all three fields to null and
 * throws if called a second time.
 */
package com.selmevia.speed.mine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class MineAddressManagerActivity_ViewBinding implements Unbinder {
  private MineAddressManagerActivity target;

  @UiThread
  public MineAddressManagerActivity_ViewBinding(MineAddressManagerActivity target) {
    // Uses the window's decor view as the search root, so the layout must be inflated first or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MineAddressManagerActivity_ViewBinding(MineAddressManagerActivity target, View source) {
    this.target = target;

    target.rvAddressList = Utils.findRequiredViewAsType(source, R.id.rv_address_list, "field 'rvAddressList'", RecyclerView.class);
    target.tvBottomBack = Utils.findRequiredViewAsType(source, R.id.tv_bottom_back, "field 'tvBottomBack'", TextView.class);
    // The empty-state view must be a RelativeLayout, or the cast check throws with the quoted
    // field name.
    target.mrl_null_layout = Utils.findRequiredViewAsType(source, R.id.rl_null_layout, "field 'mrl_null_layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineAddressManagerActivity target = this.target;
    // Clearing target before the fields marks the binding as spent, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAddressList = null;
    target.tvBottomBack = null;
    target.mrl_null_layout = null;
  }
}
