/*
 * Base for serializable payment requests that render their parameters as one string.
 */
package com.pay.core;

import java.io.Serializable;

public abstract class PayInfo implements Serializable {
    public boolean testMode = PayConstants.TestMode;

    /**
     * 获取支付参数
     *
     */
    public abstract String payParam();
}
