/*
 * Walks the order list through its status tabs and checks that each row's buttons act on that
 * row's own order. Receiving, deleting, opening details, paying and cancelling each change what
 * the server returns, and the list reloads after each of them. The current tab's list is looked up
 * fresh on every call through the pager's fragment. The adapter is then fed reordered and made-up
 * data to check that recycled rows drop the buttons of the order they showed before.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.store.ShopViews.column;
import static com.selmevia.speed.store.ShopViews.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.MineOrderListAdapter;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.order.OrderDetailsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MineOrderListActivityTest extends ServerTestCase {

    @Test
    public void statusTabsListOrdersAndEachRowActsOnItsOwnOrder() {
        signIn();
        MineOrderListActivity activity = Robolectric.buildActivity(MineOrderListActivity.class).setup().get();

        // opens on 待收货: receiving moves the order out of it
        assertEquals(Collections.singletonList("可调节护膝"), titles(activity));
        click(button(activity, 0, R.id.tv_order_after_sales_details, "确认收货"));
        assertTrue(titles(activity).isEmpty());

        // After receiving, the same order shows under tab 4, whose delete button then removes it.
        activity.tabLayout.setCurrentTab(4);
        assertEquals(Collections.singletonList("可调节护膝"), titles(activity));
        click(button(activity, 0, R.id.tv_order_1, "删除订单"));
        assertTrue(titles(activity).isEmpty());

        activity.tabLayout.setCurrentTab(1);
        assertEquals(Collections.singletonList("智能角度传感器"), titles(activity));
        // The first order of mallList(1, 0) is the one tab 1 shows; its trade number is what the
        // details screen must display.
        String unpaid = PublishRepository.getInstance().mallList(1, 0).blockingFirst().data.get(0).getOutTradeNo();
        click(row(list(activity), 0));
        OrderDetailsActivity details = next(activity, OrderDetailsActivity.class);
        assertEquals(unpaid, ((TextView) details.findViewById(R.id.tv_mall_number_value)).getText().toString());
        assertEquals("￥199.00", ((TextView) details.findViewById(R.id.tv_sum_money)).getText().toString());
        // Paying from the row starts the payment screen with the order's total, written there with
        // a space after the sign.
        click(button(activity, 0, R.id.tv_order_after_sales_details, "立即支付"));
        ConfirmPaymentActivity pay = next(activity, ConfirmPaymentActivity.class);
        assertEquals("¥ 199.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());

        // 全部: cancelling reloads the rows; a row that held the unpaid order must not pay it now
        activity.tabLayout.setCurrentTab(0);
        assertEquals(Arrays.asList("已收货", "已收货", "待付款"), column(list(activity), R.id.tv_order_state));
        // Row 2 is the unpaid order; cancelling it changes only its state, and the rows keep their
        // order.
        click(button(activity, 2, R.id.tv_order_1, "取消订单"));
        assertEquals(Arrays.asList("已收货", "已收货", "已取消"), column(list(activity), R.id.tv_order_state));
        // After the cancel, no row's second button may start anything, including the row that
        // offered payment before.
        for (int i = 0; i < 3; i++) {
            click(row(list(activity), i).findViewById(R.id.tv_order_after_sales_details));
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
        // refreshes reuse the cancelled order's row for a received order, then for one awaiting
        // shipment: it neither shows nor runs the cancelled order's actions
        MineOrderListAdapter adapter = (MineOrderListAdapter) list(activity).getAdapter();
        // The copy keeps the current beans so that reordered lists can be built from them while
        // the adapter's data changes.
        List<MineOrderBean> shown = new ArrayList<>(adapter.getData());
        adapter.setList(Arrays.asList(shown.get(2), shown.get(1), shown.get(0)));
        assertEquals(Arrays.asList("已取消", "已收货", "已收货"), column(list(activity), R.id.tv_order_state));
        button(activity, 2, R.id.tv_order_after_sales_details, "查看详情");
        // The received order now at position 2 runs its own logistics action, not the cancelled
        // order's.
        click(button(activity, 2, R.id.tv_order_1, "查看物流"));
        // Gson builds an order with nothing but status 10, which the list labels 待发货; every other
        // field keeps its default.
        adapter.setList(Arrays.asList(new Gson().fromJson("{\"status\":10}", MineOrderBean.class), shown.get(0)));
        assertEquals(Arrays.asList("待发货", "已收货"), column(list(activity), R.id.tv_order_state));
        button(activity, 0, R.id.tv_order_after_sales_details, "查看详情");
        // Reading the full list straight from the server confirms that the cancel was stored: the
        // third order now has status 50.
        List<MineOrderBean> all = PublishRepository.getInstance().mallList(1, -1).blockingFirst().data;
        assertEquals(3, all.size());
        assertEquals(50, all.get(2).getStatus());
    }

    /**
     * Each tab's page is a fragment that the ViewPager adds under the tag android:switcher:<pager
     * id>:<position>. The current tab's list is therefore looked up by that tag on every call
     * instead of being kept, so it stays correct after tab switches and reloads.
     */
    private static RecyclerView list(MineOrderListActivity activity) {
        ViewPager pager = activity.findViewById(R.id.vp_contentFastLib);
        return activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem())
                .getView().findViewById(R.id.rv_contentFastLib);
    }

    private static List<String> titles(MineOrderListActivity activity) {
        // Titles of the rows in the current tab's list, in row order.
        return column(list(activity), R.id.tv_mall_title);
    }

    /**
     * The button of the row at the position, checked to read as expected.
     */
    private static TextView button(MineOrderListActivity activity, int position, int id, String text) {
        TextView button = row(list(activity), position).findViewById(id);
        // A wrong label fails the test here, before any button is clicked.
        assertEquals(text, button.getText().toString());
        return button;
    }
}
