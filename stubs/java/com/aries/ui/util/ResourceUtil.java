/*
 * Stand-in for the UIWidget library's resource helper, written from the app's calls: the app only
 * makes one for an activity.
 */
package com.aries.ui.util;

import android.content.Context;

public class ResourceUtil {

    private final Context mContext;

    public ResourceUtil(Context context) {
        mContext = context;
    }
}
