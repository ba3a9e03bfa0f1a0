package com.priveto.unityplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Looper;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Unity asking for all-files access through FilePermissionProxy. */
@RunWith(RobolectricTestRunner.class)
public class FilePermissionProxyTest {

    @Test
    public void checksAndRequestsAllFilesAccess() {
        ShadowEnvironment.addExternalDir("storage");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        UnityPlayer.currentActivity = activity;
        List<String> answers = new ArrayList<>();
        FilePermissionProxy proxy = new FilePermissionProxy();
        proxy.setCallback(new IFilePermissionCallback() {
            @Override
            public void onPermissionGranted(boolean allGranted) {
                answers.add("granted " + allGranted);
            }

            @Override
            public void onPermissionDenied(boolean allDenied) {
                answers.add("denied " + allDenied);
            }

            @Override
            public void onPermissionCanceled() {
                answers.add("canceled");
            }
        });
        allFilesAccess(activity, AppOpsManager.MODE_ERRORED);
        assertFalse(proxy.checkFilePermissions());

        // the user leaves the settings page without allowing, then allows
        proxy.requestFilePermissions();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult page = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, page.intent.getAction());
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        proxy.requestFilePermissions();
        shadowOf(Looper.getMainLooper()).idle();
        page = shadowOf(activity).getNextStartedActivityForResult();
        allFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(page.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Arrays.asList("denied false", "granted true"), answers);
        assertTrue(proxy.checkFilePermissions());
    }

    private static void allFilesAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }
}
