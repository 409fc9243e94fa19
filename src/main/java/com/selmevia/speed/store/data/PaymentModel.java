/*
 * Wraps the answer to starting a payment; its only content is the paymentResponse.
 */
package com.selmevia.speed.store.data;

/**
 * 发起支付的返回
 */
public class PaymentModel {

    private PaymentResponseModel paymentResponse;

    public PaymentResponseModel getPaymentResponse() {
        return paymentResponse;
    }
}
