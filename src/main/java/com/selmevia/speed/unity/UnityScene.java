/*
 * Holds one static, publicly writable UnityPlayer reference that any code can set or read; it
 * stays null until some code assigns it.
 */
package com.selmevia.speed.unity;

import com.unity3d.player.UnityPlayer;

public class UnityScene {

    public static UnityPlayer mUnityPlayer;
}
