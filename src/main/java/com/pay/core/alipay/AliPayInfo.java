package com.pay.core.alipay;

import com.pay.core.PayInfo;

/**
 * 支付宝支付参数: the signed order string, passed on unchanged.
 */
public class AliPayInfo extends PayInfo {

    public String payParam;

    @Override
    public String payParam() {
        return payParam;
    }
}
