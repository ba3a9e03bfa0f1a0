/*
 * Example (run alone, see README): plays Unity's part against the classes it calls. With the
 * Unity activity in UnityPlayer.currentActivity it asks FilePermissionProxy for the storage
 * permission state, requests it (playing the user, who allows all-files access on the settings
 * page) and prints the callback; then it makes a short WAV file and plays it through VideoPlugin
 * as Unity does: init, loadVideo, setRenderSurface, a frame into the texture, play, seekTo,
 * getDuration, getCurrentDuration, pause, play to the end, release, printing the listener calls
 * and the values that come back. Robolectric's MediaPlayer plays what it is told the file holds
 * (its length, read from the header), on the main looper's clock; the GL calls do nothing on the
 * JVM.
 */
package com.lorvivia.IJKUnityPlugin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.graphics.SurfaceTexture;
import android.os.Looper;

import com.priveto.unityplugin.FilePermissionProxy;
import com.priveto.unityplugin.IFilePermissionCallback;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.lang.ref.WeakReference;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class UnityPluginsExample {

    @Test
    public void run() throws Exception {
        ShadowEnvironment.addExternalDir("storage");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        ShadowLooper looper = shadowOf(Looper.getMainLooper());

        // storage permission
        FilePermissionProxy permissions = new FilePermissionProxy();
        permissions.setCallback(new IFilePermissionCallback() {
            @Override
            public void onPermissionGranted(boolean allGranted) {
                System.out.println("callback onPermissionGranted(" + allGranted + ")");
            }

            @Override
            public void onPermissionDenied(boolean allDenied) {
                System.out.println("callback onPermissionDenied(" + allDenied + ")");
            }

            @Override
            public void onPermissionCanceled() {
                System.out.println("callback onPermissionCanceled()");
            }
        });
        allFilesAccess(activity, AppOpsManager.MODE_ERRORED);
        System.out.println("checkFilePermissions: " + permissions.checkFilePermissions());
        permissions.requestFilePermissions();
        looper.idle();
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("requestFilePermissions opened " + page.intent.getAction() + " " + page.intent.getData());
        allFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null);
        looper.idle();
        System.out.println("checkFilePermissions: " + permissions.checkFilePermissions());

        // video
        File video = new File(activity.getCacheDir(), "tone.wav");
        int length = MediaFiles.writeWav(video, 2000);
        System.out.println("made " + video + " (" + video.length() + " bytes, " + length + " ms)");
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(video.getPath()),
                new ShadowMediaPlayer.MediaInfo(length, 50));

        ShadowLog.clear();
        VideoPlugin plugin = new VideoPlugin();
        plugin.init(new PlayerCallbackListener() {
            @Override
            public void OnPrepared(boolean success) {
                System.out.println("listener OnPrepared(" + success + ")");
            }

            @Override
            public void OnPlayTimeChanged(long time) {
                System.out.println("listener OnPlayTimeChanged(" + time + ")");
            }

            @Override
            public void OnVideoSizeChanged(int width, int height) {
                System.out.println("listener OnVideoSizeChanged(" + width + ", " + height + ")");
            }

            @Override
            public void OnCompletion() {
                System.out.println("listener OnCompletion()");
            }
        });
        plugin.loadVideo(video.getPath());
        plugin.setRenderSurface(7, 640, 360);
        looper.idleFor(Duration.ofMillis(100));
        System.out.println("getDuration: " + plugin.getDuration() + ", isPlaying: " + plugin.isPlaying());
        printLog();

        // the decoder hands a frame to the surface; Unity's next frame copies it into texture 7
        SurfaceTexture surface = ReflectionHelpers.getField(plugin, "mSurfaceTexture");
        ReflectionHelpers.callStaticMethod(SurfaceTexture.class, "postEventFromNative",
                ClassParameter.from(WeakReference.class, new WeakReference<>(surface)));
        looper.idle();
        System.out.println("isUpdateFrame: " + plugin.isUpdateFrame());
        plugin.updateTexture();
        System.out.println("after updateTexture, isUpdateFrame: " + plugin.isUpdateFrame());

        plugin.play();
        looper.idleFor(Duration.ofMillis(500));
        System.out.println("play, 500 ms later getCurrentDuration: " + plugin.getCurrentDuration()
                + ", isPlaying: " + plugin.isPlaying());
        plugin.seekTo(1200);
        looper.idle();
        System.out.println("seekTo(1200), getCurrentDuration: " + plugin.getCurrentDuration());
        plugin.pause();
        looper.idleFor(Duration.ofMillis(300));
        System.out.println("pause, 300 ms later getCurrentDuration: " + plugin.getCurrentDuration()
                + ", isPlaying: " + plugin.isPlaying());
        plugin.play();
        looper.idleFor(Duration.ofMillis(1000));
        System.out.println("play to the end, getCurrentDuration: " + plugin.getCurrentDuration()
                + ", isPlaying: " + plugin.isPlaying());
        plugin.release();
        System.out.println("released");
    }

    /** What the user sets on the all-files access page. */
    private static void allFilesAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }

    /** The plugin's log lines since the last call. */
    private static void printLog() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("MediaPlayer") || item.tag.equals("VideoPlugin")) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
        }
        ShadowLog.clear();
    }
}
