/*
 * Checks that an order the shop has completed shows an after-sales action in the order list, and
 * that tapping it opens the after-sales detail screen. Server records are changed in place before
 * the list screen starts, so the screen loads the new status.
 */
package com.selmevia.speed.order;

import static com.selmevia.speed.store.ShopViews.column;
import static com.selmevia.speed.store.ShopViews.row;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.aries.ui.view.tab.SlidingTabLayout;
import com.google.gson.JsonObject;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.MineOrderListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class AfterSalesDetailsActivityTest extends ServerTestCase {

    @Test
    public void completedOrderOpensAfterSales() {
        signIn();
        // the shop completes the received order
        for (JsonObject order : server.records("orders")) {
            // Every order in status 30 is moved to 40; the fourth tab, index 3, then lists it.
            if (order.get("status").getAsInt() == 30) {
                order.addProperty("status", 40);
            }
        }
        MineOrderListActivity orders = Robolectric.buildActivity(MineOrderListActivity.class).setup().get();
        ((SlidingTabLayout) orders.findViewById(R.id.tabLayout)).setCurrentTab(3);
        ViewPager pager = orders.findViewById(R.id.vp_contentFastLib);
        // FragmentPagerAdapter tags its fragments "android:switcher:<pager id>:<position>", so tab
        // 3's fragment is found by that tag.
        RecyclerView list = orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":3")
                .getView().findViewById(R.id.rv_contentFastLib);
        // Exactly one row is listed, and its button reads "申请售后" (apply for after-sales).
        assertEquals(Collections.singletonList("申请售后"), column(list, R.id.tv_order_after_sales_details));
        click(row(list, 0).findViewById(R.id.tv_order_after_sales_details));
        next(orders, AfterSalesDetailsActivity.class);
    }
}
