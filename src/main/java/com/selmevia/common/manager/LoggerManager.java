/*
 * Passes debug messages to Android's Log.d with the given tag.
 */
package com.selmevia.common.manager;

import android.util.Log;

/**
 * 日志
 */
public class LoggerManager {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
