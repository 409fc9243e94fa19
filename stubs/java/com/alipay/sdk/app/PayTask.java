// Stand-in for the Alipay SDK (com.alipay.sdk.app.PayTask), written from the app's pay calls.
// There is no Alipay service here, so a payment is never made: every order answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands a signed order string to Alipay and answers with its result: "resultStatus" ("9000"
 * paid, "6001" cancelled, other codes failed), "result" and "memo".
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /**
     * Without an Alipay service every order answers "4000" (failed); isShowPayLoading is not used.
     */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "支付宝不可用");
        return result;
    }
}
