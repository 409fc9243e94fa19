/*
 * Contract for a payment channel: start a payment from an Activity, relay activity results,
 * release resources.
 */
package com.pay.core;

import android.app.Activity;
import android.content.Intent;

public interface IPay {
    public void pay(Activity activity, PayInfo payInfo) throws  Exception;

    public void release();

    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
