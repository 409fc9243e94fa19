/*
 * Keeps an Activity and a ResourceUtil built from it for subclasses, plus an unbinder; onDestroy
 * unbinds it once and nulls it, so later calls do nothing.
 */
package com.selmevia.speed.base;

import android.app.Activity;

import butterknife.Unbinder;

import com.aries.ui.util.ResourceUtil;

/**
 * Activity代理基类
 */
public class BaseHelper {
    protected Activity mContext;
    protected Unbinder mUnBinder;
    protected ResourceUtil mResourceUtil;

    public BaseHelper(Activity context) {
        mContext = context;
        mResourceUtil = new ResourceUtil(context);
    }

    public void onDestroy() {
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }
}
