package com.ralsadex.xr.aries.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.n0_2;

import scene.SceneController;
import scene.VideoSettings;

import media.HoverAnimationManager;
import media.VideoPlayer;

public final class ProtocolReceiver extends BroadcastReceiver {

    public final Host host;

    public ProtocolReceiver(Host host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }

        switch (action) {
            case "com.ralsadex.xrmanager.main.ACTION_PLAY_VIDEO":
                String name = n0_2.j(intent, "videoName", "");
                String url = n0_2.j(intent, "videoUrl", "");
                String type = n0_2.j(intent, "videoType", "0");
                String targetVolume = n0_2.j(intent, "targetVolume", "1.0");
                int videoType = Integer.parseInt(type);
                float volume = Float.parseFloat(targetVolume);
                SceneController controller = ((SceneController.ProtocolHost) host).controller;
                VideoPlayer player = controller.videoPlayer;
                if (player != null) {
                    VideoSettings.targetVolume = volume;
                    HoverAnimationManager animationManager = controller.hoverView.animationManager;
                    float currentX = animationManager.currentX;
                    float currentY = animationManager.currentY;
                    if (videoType == 1) {
                        player.play(name, url, null, true, false, currentX, currentY);
                    } else if (videoType == 10) {
                        player.playDirect(name, url, currentX, currentY);
                    } else {
                        player.play(name, url, null, false, false, currentX, currentY);
                    }
                }
                break;
            default:
                // do nothing
                break;
        }
    }

    public interface Host {
    }
}
