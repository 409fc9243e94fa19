package com.selmevia.common;

import android.app.Activity;

import com.selmevia.common.impl.widget.FastLoadDialog;

/**
 * Makes the loading dialog that screens and FastLoadingObserver show while a request runs.
 */
public class LoadingDialog {

    public FastLoadDialog createLoadingDialog(Activity activity) {
        return new FastLoadDialog(activity);
    }
}
