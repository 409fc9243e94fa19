/*
 * Places an order through the repository, opens the payment screen with it and tries both payment
 * channels. Neither channel is available in the test, so each attempt fails with a toast and a
 * logged reason, and the order is still listed as unpaid afterwards. lastFailure reads the newest
 * message logged under the tag "onFail".
 */
package com.selmevia.speed.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selmevia.speed.ServerTestCase;
import com.selmevia.speed.base.PublishRepository;
import com.selmevia.speed.mine.data.MineOrderBean;
import com.selmevia.speed.store.data.PayModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class ConfirmPaymentActivityTest extends ServerTestCase {

    @Test
    public void chosenChannelAnswersUnpaidAndTheOrderStaysUnpaid() {
        signIn();
        // one 智能角度传感器 (goods 2, sku 2) to the default address
        PayModel order = PublishRepository.getInstance().placeOrder(1, 1, 1, 0, "", 2, 2, -1).blockingFirst().data;
        ConfirmPaymentActivity pay = Robolectric.buildActivity(ConfirmPaymentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConfirmPaymentActivity.class).putExtra("PayModel", order))
                .setup().get();
        // The price is shown with a currency sign, a space and two decimals.
        assertEquals("¥ 199.00", pay.tv_price.getText().toString());

        click(pay.tlWeixingPay);
        assertTrue(pay.ivWeixingChoose.isSelected());
        click(pay.mTxtPay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("WXPAY->未安装微信", lastFailure());

        // Choosing the second channel clears the first, so only one channel is selected at a time.
        click(pay.rlZhifubaoPay);
        assertTrue(pay.ivZhifubaoChoose.isSelected());
        assertFalse(pay.ivWeixingChoose.isSelected());
        // Resetting the toasts makes the next check see the toast from this attempt, not the
        // identical one from the first.
        ShadowToast.reset();
        click(pay.mTxtPay);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals("ALIPAY->支付宝不可用", lastFailure());

        // The first order in the list is matched to the placed one by its trade number, and its
        // status is still 0.
        MineOrderBean unpaid = PublishRepository.getInstance().mallList(1, 0).blockingFirst().data.get(0);
        assertEquals(order.getBizId(), unpaid.getOutTradeNo());
        assertEquals(0, unpaid.getStatus());
    }

    private static String lastFailure() {
        // Expects at least one "onFail" entry; with none, the index becomes -1 and get throws.
        java.util.List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("onFail");
        return logs.get(logs.size() - 1).msg;
    }
}
