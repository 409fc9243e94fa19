// Stand-in for the Unity player, written from the app's calls.
package com.unity3d.player;

import android.app.Activity;
import android.os.Build;

public class MultiWindowSupport {

    /** Whether the activity shares the screen in multi-window mode (so it stays visible unfocused). */
    public static boolean getAllowResizableWindow(Activity activity) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode();
    }
}
