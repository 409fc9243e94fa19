/*
 * Reaches the service orders from the mine tab and checks the full text of each row in two tabs
 * against one row template. It then pays the unpaid consultation and checks that the archives
 * screen opens the same list. tab finds the list of the fragment whose key argument matches a
 * service type.
 */
package com.selmevia.speed.mine;

import static com.selmevia.speed.mine.MineAddressManagerActivityTest.row;
import static com.selmevia.speed.service.OutpatientServicesListActivityTest.texts;
import static com.selmevia.speed.service.OutpatientServicesListActivityTest.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selmevia.speed.MainActivity;
import com.selmevia.speed.R;
import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.adapter.OutpatientServicesListAdapter;
import com.selmevia.speed.order.ConfirmPaymentActivity;
import com.selmevia.speed.store.data.PayModel;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class OutpatientServicesActivityTest extends ServerTestCase {

    /**
     * One row's texts in order, each followed by |: the store, the state, a fixed name, the submit
     * time, two detail lines and the price per visit. Rows with actions append their button texts.
     */
    private static final String ROW = "速康康复门诊（朝阳店）|%s|张明|提交时间: %s|%s|%s|¥%s/次|";

    @Test
    public void tabsListOrdersAndUnpaidOneGoesToPayment() {
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(withText(main, "我的"));
        click(withText(main, "服务订单"));
        OutpatientServicesActivity orders = next(main, OutpatientServicesActivity.class);
        // The first tab lists one cancelled order and no buttons.
        assertEquals(String.format(ROW, "已取消", "2025-01-05 10:20:00", "核销时间：2025-01-08 09:00:00", "康复师：康复评估", 199),
                texts(tab(orders, OutpatientServicesFragment.SERVICE_DAO)));

        click(withText(orders, "康复咨询"));
        String processed = String.format(ROW, "已处理", "2025-01-10 14:00:00", "开始时间：2025-01-11 09:00:00", "结束时间：2025-01-11 09:30:00", 50);
        // Only the unpaid record carries the cancel and pay buttons after its fields.
        String unpaid = String.format(ROW, "未支付", "2025-01-20 08:30:00", "开始时间：2025-01-22 09:00:00", "结束时间：2025-01-22 09:30:00", 50)
                + "取消支付|去支付|";
        RecyclerView consult = (RecyclerView) tab(orders, OutpatientServicesFragment.SERVICE_ZHI);
        assertEquals(processed + unpaid, texts(consult));
        // a refresh that lists the unpaid record first reuses its row for the processed one
        Collections.reverse(((OutpatientServicesListAdapter) consult.getAdapter()).getData());
        consult.getAdapter().notifyDataSetChanged();
        row(consult, 0);
        assertEquals(unpaid + processed, texts(consult));

        // After the reorder only one view reads 去支付, so the click reaches the unpaid record.
        click(withText(orders, "去支付"));
        ConfirmPaymentActivity pay = next(orders, ConfirmPaymentActivity.class);
        assertEquals("¥ 50", ((TextView) pay.findViewById(R.id.tv_price)).getText().toString());
        PayModel order = (PayModel) pay.getIntent().getSerializableExtra("PayModel");
        // The PayModel extra carries bizId 4, and paying with it through the repository succeeds.
        assertEquals("4", order.getBizId());
        assertTrue(PublishRepository.getInstance().payment("wx", order.getBizId(), order.getPayBizType()).blockingFirst().success);

        MineArchivesActivity archives = Robolectric.buildActivity(MineArchivesActivity.class).setup().get();
        // The archives screen's service order link opens the same list screen.
        click(archives.findViewById(R.id.tv_fwdd));
        assertEquals(OutpatientServicesActivity.class.getName(),
                shadowOf(archives).getNextStartedActivity().getComponent().getClassName());
    }

    private static View tab(OutpatientServicesActivity activity, int type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Fragments are told apart by their int key argument, which holds the service type.
            if (f.getArguments().getInt("key") == type) {
                return f.getView().findViewById(R.id.rv_contentFastLib);
            }
        }
        // Fails the test when no fragment has that type, instead of returning null.
        throw new AssertionError("no tab of type " + type);
    }
}
