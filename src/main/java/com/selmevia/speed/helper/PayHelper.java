/*
 * Starts payments through the com.pay.core library from an Activity. Each public entry point
 * builds a PayInfo for WeChat Pay or Alipay and calls paySdk. paySdk gets the PayAPI for the
 * activity and pay type and runs the payment. The outcome, whether success, failure or cancel, is
 * logged and shown as a toast, and the callback does nothing else with it.
 */
package com.selmevia.speed.helper;

import android.app.Activity;
import android.util.Log;

import com.pay.core.PAY_TYPE;
import com.pay.core.PayAPI;
import com.pay.core.PayCallback;
import com.pay.core.PayInfo;
import com.pay.core.alipay.AliPayInfo;
import com.pay.core.wxpay.WXPayInfo;
import com.selmevia.common.util.ToastUtil;
import com.selmevia.speed.base.BaseHelper;
import com.selmevia.speed.callback.ICallBack;

public class PayHelper extends BaseHelper {
    private ICallBack callBack;

    public PayHelper(Activity context, ICallBack callBack) {
        super(context);
        this.callBack = callBack;
    }

    public void paySdk(PayInfo payInfo, PAY_TYPE paytype) {

        // The three outcomes are exclusive. Each one logs the pay type with its message and shows
        // a fixed toast text.
        PayAPI.get(mContext, paytype).pay(payInfo, new PayCallback() {
            @Override
            public void onComplete(PAY_TYPE paytype, String message) {

                Log.e("onComplete", paytype + "->" + message);

                ToastUtil.show("支付成功");

            }

            @Override
            public void onFail(PAY_TYPE paytype, String message) {
                Log.e("onFail", paytype + "->" + message);
                ToastUtil.show("支付失败");
            }

            @Override
            public void onCancel(PAY_TYPE paytype) {
                Log.e("onCancel", paytype + "->" + "Cancel");
                ToastUtil.show("取消支付");
            }
        });
    }


    /**
     * Builds the WeChat request entirely from constant field values and ignores any
     * server-supplied order.
     */
    public void WeChatPay(){
        WXPayInfo se = new WXPayInfo();
        se.appId = "YOUR_WECHAT_APP_ID";
        se.prepayId = "YOUR_PREPAY_ID";//预支付交易会话ID
        se.partnerId = "YOUR_PARTNER_ID";//商家向财付通申请的商家ID
        se.nonceStr = "a01427863e3940699c9ac29442e0770b";
        se.timeStamp = "1594257306";
        se.packageValue = "Sign=WXPay";
        se.sign = "YOUR_SIGN";
        paySdk(se, PAY_TYPE.WXPAY);
    }

    /**
     * Copies each field into a fresh WXPayInfo, so the library receives its own object rather than
     * the caller's.
     */
    public void WeChatPay(WXPayInfo wxPayInfo){
        WXPayInfo se = new WXPayInfo();
        se.appId = wxPayInfo.appId;
        se.prepayId = wxPayInfo.prepayId;//预支付交易会话ID
        se.partnerId = wxPayInfo.partnerId;//商家向财付通申请的商家ID
        se.nonceStr = wxPayInfo.nonceStr;
        se.timeStamp = wxPayInfo.timeStamp;
        se.packageValue = wxPayInfo.packageValue;
        se.sign = wxPayInfo.sign;
        paySdk(se, PAY_TYPE.WXPAY);
    }

    /**
     * The payParam string goes through unchanged as the Alipay order parameter. Building and
     * signing it happens before this call.
     */
    public void aliPay(String payParam){
        AliPayInfo payInfo = new AliPayInfo();
        payInfo.payParam = payParam;
        paySdk(payInfo, PAY_TYPE.ALIPAY);
    }


}
