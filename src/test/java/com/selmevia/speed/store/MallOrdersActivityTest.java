/*
 * Exercises the order confirmation screen, opened straight through MallOrdersActivityIntent with
 * goods fetched from the test server. It covers the default address, choosing or adding another
 * through the address sheet, and the total from quantity and months. It also covers the agreement
 * required before submitting, the order the server then records, and the server refusing goods
 * without specifications. rent and addressPop are the shared steps.
 */
package com.selmevia.speed.store;

import static com.selmevia.speed.store.ShopViews.column;
import static com.selmevia.speed.store.ShopViews.row;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.AddAddressActivity;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.store.data.GoodsModel;
import com.selmevia.speed.store.service.GoodsRepository;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

public class MallOrdersActivityTest extends ServerTestCase {

    @Test
    public void defaultAddressIsFilledAnotherCanBeChosenOrAdded() {
        MallOrdersActivity orders = rent();
        // The signed-in user's default address fills the header before any choice.
        assertEquals("张明 13800000001", orders.tv_name_and_phone.getText().toString());

        RecyclerView addresses = addressPop(orders);
        assertEquals(Arrays.asList("张明 13800000001", "张丽 13900000003"), column(addresses, R.id.txt_info));
        // Tapping row 1 only marks 张丽 in the sheet; the header changes only on confirm.
        click(row(addresses, 1).findViewById(R.id.ll_choose_parent));
        // closed unconfirmed, the sheet keeps 张丽 marked; the next sheet's confirm takes her
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("张明 13800000001", orders.tv_name_and_phone.getText().toString());
        addressPop(orders);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("张丽 13900000003", orders.tv_name_and_phone.getText().toString());

        addressPop(orders);
        // The sheet's add button opens AddAddressActivity. Saving there makes the new address the
        // third entry, index 2, the next time the sheet opens.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_add_member));
        AddAddressActivity add = next(orders, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.edt_consignee)).setText("王芳");
        ((EditText) add.findViewById(R.id.edt_phone_number)).setText("13700000004");
        ((EditText) add.findViewById(R.id.edt_address)).setText("中山路1号");
        click(add.findViewById(R.id.tv_bottom_back));

        addresses = addressPop(orders);
        assertEquals("王芳 13700000004", column(addresses, R.id.txt_info).get(2));
        click(row(addresses, 2).findViewById(R.id.ll_choose_parent));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertEquals("王芳 13700000004", orders.tv_name_and_phone.getText().toString());
    }

    @Test
    public void quantityAndMonthsMakeTheTotalAndRentingNeedsTheAgreement() {
        MallOrdersActivity orders = rent();
        // One unit for one month gives 300.0. Raising the quantity to 2 gives 600.0, and raising
        // the months to 2 gives 2 × 2 × 300.0 = 1200.0.
        assertEquals("￥300.0", orders.tv_bottom_price.getText().toString());
        click(orders.number_button.getChildAt(2));
        assertEquals("￥600.0", orders.tv_bottom_price.getText().toString());
        click(orders.number_button_zuping.getChildAt(2));
        assertEquals("￥1200.0", orders.tv_bottom_price.getText().toString());
        assertEquals("￥1200.0", orders.tv_order_after_sales_details.getText().toString());

        click(orders.mtv_commit_orders);
        // Submitting before the agreement is ticked only shows a toast and opens nothing.
        assertEquals("请先阅读用户协议", ShadowToast.getTextOfLatestToast());
        click(orders.iv_agree_orders);
        click(orders.mtv_commit_orders);

        ConfirmPaymentActivity pay = next(orders, ConfirmPaymentActivity.class);
        assertEquals("¥ 1200.00", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        // Reads back the first entry of mallList(1, 0) from the server to check what was
        // submitted: title, both counts of 2 and the default consignee.
        MineOrderBean placed = PublishRepository.getInstance().mallList(1, 0).blockingFirst().data.get(0);
        assertEquals("膝关节康复训练器", placed.getGoodsTitle());
        assertEquals(2, placed.getBuyNum());
        assertEquals(2, placed.getBuyMonthNum());
        assertEquals("张明", placed.getAppUserName());
    }

    @Test
    public void goodsWithoutSpecificationsAreSentToTheServer() {
        signIn();
        GoodsModel goods = GoodsRepository.getInstance().getGoodsDetail("1").blockingFirst().data;
        // Clearing the specifications makes the server answer with the 商品不存在 toast on submit.
        goods.getSkus().clear();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallOrdersActivity.MallOrdersActivityIntent(from, goods, 1, -1);
        MallOrdersActivity orders = next(from, MallOrdersActivity.class);
        click(orders.iv_agree_orders);
        click(orders.mtv_commit_orders);
        assertEquals("商品不存在", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The order confirmation for renting one 膝关节康复训练器, as the specification popup opens it.
     */
    private static MallOrdersActivity rent() {
        signIn();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        MallOrdersActivity.MallOrdersActivityIntent(from,
                GoodsRepository.getInstance().getGoodsDetail("1").blockingFirst().data, 1, 0);
        return next(from, MallOrdersActivity.class);
    }

    private static RecyclerView addressPop(MallOrdersActivity orders) {
        // Each call taps the address layout, opening a fresh sheet, and returns its list. Callers
        // that need the sheet's buttons take the latest dialog.
        click(orders.address_choose_layout);
        Dialog pop = ShadowDialog.getLatestDialog();
        return pop.findViewById(R.id.rv_address_list);
    }
}
