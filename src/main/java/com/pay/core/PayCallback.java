/*
 * Reports a payment's outcome: completed with a session, cancelled, or failed with a reason.
 */
package com.pay.core;

public interface PayCallback {
    public void onComplete(PAY_TYPE type, String session);

    public void onCancel(PAY_TYPE type);

    public void onFail(PAY_TYPE type, String reason);
}
