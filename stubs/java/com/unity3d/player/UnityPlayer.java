// Stand-in for the Unity player, written from the app's calls: there is no engine, so the view is
// a plain dark area, the lifecycle calls have nothing to drive, and the messages sent to the
// engine are recorded (and logged) instead.
package com.unity3d.player;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Process;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class UnityPlayer extends FrameLayout {

    /** Every UnitySendMessage call in order, as {gameObject, method, argument}. */
    public static final List<String[]> sentMessages = Collections.synchronizedList(new ArrayList<String[]>());

    private final IUnityPlayerLifecycleEvents mLifecycleEvents;
    private boolean mDestroyed;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents lifecycleEvents) {
        super(context);
        mLifecycleEvents = lifecycleEvents;
        setBackgroundColor(0xFF2B2F36);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    /** Sends a message to a method of a game object in the scene. */
    public static void UnitySendMessage(String gameObject, String method, String argument) {
        sentMessages.add(new String[] { gameObject, method, argument });
        Log.d("UnityPlayer", gameObject + "." + method + "(" + argument + ")");
    }

    /** The view to show the player in. */
    public View getView() {
        return this;
    }

    public void resume() {
    }

    public void pause() {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public void configurationChanged(Configuration newConfig) {
    }

    public void lowMemory() {
    }

    public void newIntent(Intent intent) {
    }

    /** No engine reads input, so no event is consumed. */
    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }

    /** Quits the engine: the listener is told, then kill() ends the process unless overridden. */
    public void destroy() {
        if (mDestroyed) {
            return;
        }
        mDestroyed = true;
        if (mLifecycleEvents != null) {
            mLifecycleEvents.onUnityPlayerQuitted();
        }
        kill();
    }

    protected void kill() {
        Process.killProcess(Process.myPid());
    }
}
