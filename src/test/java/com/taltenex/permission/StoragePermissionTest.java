package com.taltenex.permission;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.os.Looper;
import android.provider.Settings;

import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.c.CNative;
import com.taltenex.jnative.c.DartSide;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoragePermissionTest {

    @Test
    public void flutterChecksAndRequestsAllFilesAccess() {
        ShadowEnvironment.addExternalDir("storage");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new UnityPlayer(activity, null);
        CNative.initNative();
        NativeEventManager.ins().init();
        PermissionManager.init();
        PermissionManager.init();
        DartSide.notices();
        allFilesAccess(activity, AppOpsManager.MODE_ERRORED);

        assertEquals(0, DartSide.send(NativeDataEventType.FHasStorgePermission, 0));
        assertEquals(0, DartSide.send(NativeDataEventType.FToStorePermissionSettingPage, 0));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        // one request, however often init ran
        assertEquals(null, shadowOf(activity).getNextStartedActivityForResult());

        allFilesAccess(activity, AppOpsManager.MODE_ALLOWED);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        List<DartSide.Notice> notices = DartSide.notices();
        assertEquals(1, notices.size());
        assertEquals(NativeDataEventType.NFilePermissionResult, notices.get(0).type());
        assertEquals(1, notices.get(0).value);
        assertEquals(1, DartSide.send(NativeDataEventType.FHasStorgePermission, 0));
    }

    /** What the user sets on the all-files access page. */
    private static void allFilesAccess(Activity activity, int mode) {
        shadowOf(activity.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OP_MANAGE_EXTERNAL_STORAGE,
                activity.getApplicationInfo().uid, activity.getPackageName(), mode);
    }
}
