package com.pay.core;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.pay.core.wxpay.WXPayInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Starts a payment on one channel: PayAPI.get(activity, type).pay(payInfo, callback). The outcome
 * comes back through the callback, tagged with the channel; UPPAY is not supported and fails.
 */
public class PayAPI {

    private final Activity mActivity;
    private final PAY_TYPE mType;

    private PayAPI(Activity activity, PAY_TYPE type) {
        mActivity = activity;
        mType = type;
    }

    public static PayAPI get(Activity activity, PAY_TYPE type) {
        return new PayAPI(activity, type);
    }

    /**
     * WXPAY takes a WXPayInfo; ALIPAY takes the order string of payInfo.payParam().
     */
    public void pay(PayInfo payInfo, PayCallback callback) {
        if (mType == PAY_TYPE.WXPAY) {
            wxPay((WXPayInfo) payInfo, callback);
        } else if (mType == PAY_TYPE.ALIPAY) {
            aliPay(payInfo.payParam(), callback);
        } else {
            callback.onFail(mType, "不支持的支付方式");
        }
    }

    /**
     * WeChat pays in its own app, so without it installed the payment fails at once. Once the
     * request is sent, WeChat answers the app's wxapi.WXPayEntryActivity, which this app does not
     * have: no outcome comes back here then.
     */
    private void wxPay(WXPayInfo info, PayCallback callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, info.appId, true);
        if (!api.isWXAppInstalled()) {
            callback.onFail(PAY_TYPE.WXPAY, "未安装微信");
            return;
        }
        api.registerApp(info.appId);
        PayReq req = new PayReq();
        req.appId = info.appId;
        req.partnerId = info.partnerId;
        req.prepayId = info.prepayId;
        req.nonceStr = info.nonceStr;
        req.timeStamp = info.timeStamp;
        req.packageValue = info.packageValue;
        req.sign = info.sign;
        if (!api.sendReq(req)) {
            callback.onFail(PAY_TYPE.WXPAY, "微信支付请求发送失败");
        }
    }

    /**
     * PayTask blocks until Alipay answers, so it runs on an io thread; the answer is handed on on
     * the main thread: "9000" paid, "6001" cancelled, anything else failed with Alipay's memo.
     */
    private void aliPay(String orderInfo, PayCallback callback) {
        Observable.fromCallable(() -> new PayTask(mActivity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Map<String, String> result) -> {
                    String status = result.get("resultStatus");
                    if ("9000".equals(status)) {
                        callback.onComplete(PAY_TYPE.ALIPAY, result.get("result"));
                    } else if ("6001".equals(status)) {
                        callback.onCancel(PAY_TYPE.ALIPAY);
                    } else {
                        callback.onFail(PAY_TYPE.ALIPAY, result.get("memo"));
                    }
                }, error -> callback.onFail(PAY_TYPE.ALIPAY, error.getMessage()));
    }
}
