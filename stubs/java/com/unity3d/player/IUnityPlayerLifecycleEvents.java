/*
 * Stand-in for the Unity runtime's IUnityPlayerLifecycleEvents: what the player tells its host
 * activity when Unity unloads or quits.
 */
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {

    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
