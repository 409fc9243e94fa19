/*
 * Binds the tabLayout field of MineOrderListActivity to the SlidingTabLayout with id tabLayout and
 * clears it on unbind. The one-argument constructor searches the activity window's decor view. A
 * missing id or another view class makes the lookup throw, and calling unbind twice throws
 * IllegalStateException.
 */
package com.selmevia.speed.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.selmevia.speed.R;

public class MineOrderListActivity_ViewBinding implements Unbinder {
    private MineOrderListActivity target;

    @UiThread
    public MineOrderListActivity_ViewBinding(MineOrderListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MineOrderListActivity_ViewBinding(MineOrderListActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
    }
}
