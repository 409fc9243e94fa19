/*
 * Serializable wrapper that carries the WeChat Pay parameters for a payment through a single get
 * and set pair.
 */
package com.selmevia.speed.store.data;

import com.pay.core.wxpay.WXPayInfo;

import java.io.Serializable;

public class PaymentResponseModel implements Serializable {

    /**
     * 微信支付参数
     */
    private WXPayInfo params;

    public WXPayInfo getParams() {
        return params;
    }

    public void setParams(WXPayInfo params) {
        this.params = params;
    }

}
