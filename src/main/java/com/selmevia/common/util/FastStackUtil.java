/*
 * Tracks the open activities in a list that is filled only through application lifecycle
 * callbacks. Each created activity is appended and each destroyed one is removed, so the last
 * element is the newest activity still alive. The other callbacks do nothing. Activities created
 * before this instance is registered as callbacks never enter the list.
 */
package com.selmevia.common.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first, kept from the application's lifecycle callbacks.
 */
public class FastStackUtil implements Application.ActivityLifecycleCallbacks {

    private static final FastStackUtil sInstance = new FastStackUtil();

    private final List<Activity> mStack = new ArrayList<>();

    public static FastStackUtil getInstance() {
        return sInstance;
    }

    /**
     * The activity on top, or null when none is open.
     */
    public Activity getCurrent() {
        // Top means most recently created and not yet destroyed, which need not be the resumed
        // activity.
        return mStack.isEmpty() ? null : mStack.get(mStack.size() - 1);
    }

    /**
     * Finishes every open activity.
     */
    public void popAll() {
        // Walks a copy so that removals made by onActivityDestroyed can't change the list being
        // iterated.
        for (Activity activity : new ArrayList<>(mStack)) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        mStack.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mStack.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
