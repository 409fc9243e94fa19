/*
 * Looks up the search screen's list, refresh layout and search view by id and stores them in the
 * activity's fields; unbind nulls them again.
 */
package com.selmevia.speed.store;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selmevia.speed.R;
import com.selmevia.speed.widget.TopSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class StoreSearchActivity_ViewBinding implements Unbinder {
  private StoreSearchActivity target;

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target) {
    // With no root given, the window's decor view is used, so the ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public StoreSearchActivity_ViewBinding(StoreSearchActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.rvContentFastLib = Utils.findRequiredViewAsType(source, R.id.rv_contentFastLib, "field 'rvContentFastLib'", RecyclerView.class);
    target.smartLayoutRootFastLib = Utils.findRequiredViewAsType(source, R.id.smartLayout_rootFastLib, "field 'smartLayoutRootFastLib'", SmartRefreshLayout.class);
    target.topSearchView = Utils.findRequiredViewAsType(source, R.id.top_search, "field 'topSearchView'", TopSearchView.class);
  }

  @Override
  public void unbind() {
    StoreSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentFastLib = null;
    target.smartLayoutRootFastLib = null;
    target.topSearchView = null;
  }
}
