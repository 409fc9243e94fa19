package com.selmevia.common;

import android.app.Application;

import com.selmevia.common.util.FastStackUtil;

/**
 * 框架入口: holds the application, the list-request control and the loading dialog factory.
 * init is called by the application; a new application (as each test makes) is followed too.
 */
public class FastManager {

    private static final FastManager sInstance = new FastManager();

    private Application mApplication;
    private final HttpRequestControl mHttpRequestControl = new HttpRequestControl();
    private final LoadingDialog mLoadingDialog = new LoadingDialog();

    public static FastManager getInstance() {
        return sInstance;
    }

    public static void init(Application application) {
        if (sInstance.mApplication != application) {
            // The stack follows every activity from here on, so popAll and the loading dialog
            // know the screens that are open.
            application.registerActivityLifecycleCallbacks(FastStackUtil.getInstance());
        }
        sInstance.mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public HttpRequestControl getHttpRequestControl() {
        return mHttpRequestControl;
    }

    public LoadingDialog getLoadingDialog() {
        return mLoadingDialog;
    }
}
