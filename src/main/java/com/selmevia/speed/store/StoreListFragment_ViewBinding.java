/*
 * Connects StoreListFragment's banner field to the view with id banner under a given root view,
 * and clears it again on unbind.
 */
package com.selmevia.speed.store;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.youth.banner.Banner;

public class StoreListFragment_ViewBinding implements Unbinder {
  private StoreListFragment target;

  public StoreListFragment_ViewBinding(StoreListFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    StoreListFragment target = this.target;
    // A second unbind fails here, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
  }
}
