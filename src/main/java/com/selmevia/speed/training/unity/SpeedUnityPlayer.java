/*
 * Subclasses the Unity player to replace its kill step with one that does nothing.
 */
package com.selmevia.speed.training.unity;

import android.content.ContextWrapper;

import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

public class SpeedUnityPlayer extends UnityPlayer {
    public SpeedUnityPlayer(ContextWrapper contextWrapper, IUnityPlayerLifecycleEvents iUnityPlayerLifecycleEvents) {
        super(contextWrapper, iUnityPlayerLifecycleEvents);
    }

    /**
     * The body is empty, so any call to kill on this player returns without doing anything.
     */
    @Override
    protected void kill() {
    }
}
