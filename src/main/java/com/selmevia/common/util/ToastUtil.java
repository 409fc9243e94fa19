package com.selmevia.common.util;

import android.text.TextUtils;
import android.widget.Toast;

import com.selmevia.common.FastManager;

/**
 * Short toasts on the application context; an empty message shows nothing.
 */
public class ToastUtil {

    public static void show(CharSequence msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(FastManager.getInstance().getApplication(), msg, Toast.LENGTH_SHORT).show();
        }
    }
}
