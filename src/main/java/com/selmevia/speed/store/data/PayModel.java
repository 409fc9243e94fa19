/*
 * Serializable holder for one payment request: payment method, business ID, business type, and the
 * amount, which is kept twice, as an int and as a decimal string.
 */
package com.selmevia.speed.store.data;

import java.io.Serializable;

public class PayModel implements Serializable {

    /**
     * 支付方式
     */
    private String payType;
    /**
     * 业务ID
     */
    private String bizId;
    /**
     * 支付业务类型
     */
    private int payBizType;
    /**
     * 支付金额
     */
    private int totalAmount;
    /**
     * 支付金额（小数形式）
     */
    private String totalAmountDecimal;

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public int getPayBizType() {
        return payBizType;
    }

    public void setPayBizType(int payBizType) {
        this.payBizType = payBizType;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTotalAmountDecimal() {
        return totalAmountDecimal;
    }

    /**
     * This is set apart from setTotalAmount, and nothing here keeps the int and decimal amounts in
     * step, so a caller that needs both must set both.
     */
    public void setTotalAmountDecimal(String totalAmountDecimal) {
        this.totalAmountDecimal = totalAmountDecimal;
    }
}
