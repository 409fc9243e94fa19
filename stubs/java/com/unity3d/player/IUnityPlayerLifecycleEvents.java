// Stand-in for the Unity player, written from the app's calls.
package com.unity3d.player;

/** Told by the player when the engine is unloaded or has quit. */
public interface IUnityPlayerLifecycleEvents {

    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
