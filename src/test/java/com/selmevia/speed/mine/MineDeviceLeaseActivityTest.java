/*
 * Tests the device lease list. The two seeded leases show days, state and monthly price, and the
 * in-use lease also shows a ship button. Shipping turns that row to the returned state and hides
 * the button. A second test binds a lease with no order into the row that showed the button and
 * checks that the reused row's button and state are reset.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static com.selmevia.speed.mine.MineAddressManagerActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.mine.adapter.DeviceLeaseListAdapter;
import com.selmevia.speed.mine.data.MineLeaseDeviceBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class MineDeviceLeaseActivityTest extends ServerTestCase {

    @Test
    public void listAndSendOut() {
        signIn();
        MineDeviceLeaseActivity activity = Robolectric.buildActivity(MineDeviceLeaseActivity.class).setup().get();
        RecyclerView list = activity.rvDeviceLease;
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        // Row texts join a label with the lease's fields, such as the day count and the price per
        // month.
        assertEquals("天数：90", text(first, R.id.tv_device_time));
        assertEquals("使用中", text(first, R.id.tv_device_state));
        assertEquals(View.VISIBLE, first.findViewById(R.id.tv_device_mail).getVisibility());
        assertEquals("￥300/月", text(first, R.id.tv_device_price));
        assertEquals("已归还", text(row(list, 1), R.id.tv_device_state));

        click(first.findViewById(R.id.tv_device_mail));
        // After the ship action, the first lease is shown as returned and its button is hidden.
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已归还", text(row(list, 0), R.id.tv_device_state));
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tv_device_mail).getVisibility());
    }

    @Test
    public void aLeaseWithoutOrderShowsNoShipButton() {
        signIn();
        MineDeviceLeaseActivity activity = Robolectric.buildActivity(MineDeviceLeaseActivity.class).setup().get();
        RecyclerView list = activity.rvDeviceLease;
        // Keeps the view of the row whose ship button is visible, so the reuse can be checked.
        View shipping = row(list, 0);
        // a refresh whose lease has no order yet reuses the row that showed the ship button
        ((DeviceLeaseListAdapter) list.getAdapter()).setList(Collections.singletonList(
                new Gson().fromJson("{\"goodsTitle\":\"膝关节康复训练器\"}", MineLeaseDeviceBean.class)));
        // assertSame proves the adapter rebound this same view. Visibility left over from the
        // earlier bind would therefore show here unless the adapter resets it.
        assertSame(shipping, row(list, 0));
        assertEquals(View.GONE, shipping.findViewById(R.id.tv_device_mail).getVisibility());
        // A lease parsed from JSON with only a title has no state, so the row must show empty
        // text.
        assertEquals("", text(shipping, R.id.tv_device_state));
    }
}
