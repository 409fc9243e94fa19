package com.selmevia.speed;

import android.app.Application;

import com.selmevia.common.FastManager;

/**
 * The application: starts the framework.
 */
public class AppContext extends Application {

    private static AppContext sInstance;

    public static AppContext getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        FastManager.init(this);
    }
}
