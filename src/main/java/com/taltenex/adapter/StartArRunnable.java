/*
 * Calls AirApi.tryStartService with Unity's current activity when the runnable executes.
 */
package com.taltenex.adapter;

import com.ralsadex.xr.api.AirApi;
import com.unity3d.player.UnityPlayer;

public class StartArRunnable implements Runnable {
    @Override
    public void run() {
        AirApi.tryStartService(UnityPlayer.currentActivity);
    }
}
