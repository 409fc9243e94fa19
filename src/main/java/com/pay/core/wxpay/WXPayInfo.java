package com.pay.core.wxpay;

import com.google.gson.JsonObject;
import com.pay.core.PayInfo;

/**
 * 微信支付参数, as the server returns them for an order.
 */
public class WXPayInfo extends PayInfo {

    public String appId;
    /**
     * 商户号
     */
    public String partnerId;
    /**
     * 预支付交易会话ID
     */
    public String prepayId;
    public String nonceStr;
    public String timeStamp;
    public String packageValue;
    public String sign;

    /**
     * The parameters as a JSON object, keyed by the field names.
     */
    @Override
    public String payParam() {
        JsonObject json = new JsonObject();
        json.addProperty("appId", appId);
        json.addProperty("partnerId", partnerId);
        json.addProperty("prepayId", prepayId);
        json.addProperty("nonceStr", nonceStr);
        json.addProperty("timeStamp", timeStamp);
        json.addProperty("packageValue", packageValue);
        json.addProperty("sign", sign);
        return json.toString();
    }
}
