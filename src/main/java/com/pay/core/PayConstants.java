/*
 * Holds global mutable payment settings: test flag, application context, and a channel app ID and
 * key.
 */
package com.pay.core;

import android.app.Application;

public class PayConstants {
    /**
     * Each PayInfo copies this when constructed, so set it before creating payment requests.
     */
    public static boolean TestMode = false;
    public static Application context = null;

    /**
     * 微信 AppID
     */
    public static String WX_APPID = "";
    public static String WX_KEY = "";


}
