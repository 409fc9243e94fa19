/*
 * Lists the three payment channels that callbacks report outcomes for.
 */
package com.pay.core;

public enum PAY_TYPE {
    WXPAY, ALIPAY, UPPAY
}
