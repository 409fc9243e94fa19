/*
 * Connects MineOrderListFragment's RecyclerView field to the rv_contentFastLib view in the given
 * layout and clears it again on unbind; a second unbind throws IllegalStateException because
 * target is already null by then.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;

public class MineOrderListFragment_ViewBinding implements Unbinder {
  private MineOrderListFragment target;

  public MineOrderListFragment_ViewBinding(MineOrderListFragment target, View source) {
    this.target = target;

    target.rv_contentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rv_contentFastLib'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineOrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_contentFastLib = null;
  }
}
