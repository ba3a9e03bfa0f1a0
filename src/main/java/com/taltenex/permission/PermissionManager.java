package com.taltenex.permission;

import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.taltenex.jnative.NativeDataEventType;
import com.taltenex.jnative.NativeEventManager;
import com.taltenex.jnative.callbacks.NativeEventCallBack;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

public class PermissionManager {

    /**
     * One shared callback for both storage events; registering it again adds no second one.
     */
    private static final NativeEventCallBack callBack = new NativeEventCallBack() {

            @Override
            public long callbackLL(long params, int event, NativeDataEventType eventType) {
                // Returns 1 when granted and 0 otherwise. The native side gets a number, not a
                // boolean.
                if (eventType == NativeDataEventType.FHasStorgePermission) {
                    return checkFilePermissions() ? 1 : 0;
                } else if (eventType == NativeDataEventType.FToStorePermissionSettingPage) {
                    // The request is asynchronous: 0 is returned at once. The outcome arrives
                    // later as NFilePermissionResult.
                    requestFilePermissions();
                    return 0;
                } else return super.callbackLL(params, event, eventType);
            }

        };

    /**
     * Registers the callback for both storage events, before native code sends those events.
     */
    public static void init() {
        NativeEventManager.ins().regist(NativeDataEventType.FHasStorgePermission, callBack);
        NativeEventManager.ins().regist(NativeDataEventType.FToStorePermissionSettingPage, callBack);
    }

    /**
     * API 30 and above, with a target SDK of 30 or above, checks all-files access. Otherwise, read
     * and write must both be granted.
     */
    public static boolean checkFilePermissions() {
        if (usesAllFilesAccess()) {
            return XXPermissions.isGranted(UnityPlayer.currentActivity, Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            return XXPermissions.isGranted(UnityPlayer.currentActivity, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    private static boolean usesAllFilesAccess() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                && UnityPlayer.currentActivity.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R;
    }

    public static void requestFilePermissions() {

        List<String> permissionsList;
        // Chooses by the same rule as checkFilePermissions(): device SDK level and target SDK.
        if (usesAllFilesAccess()) {
            permissionsList = Arrays.asList(Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionsList = Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }

        XXPermissions.with(UnityPlayer.currentActivity)
                .permission(permissionsList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Sends true only when every requested permission was granted.
                        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NFilePermissionResult, all);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Sends false whether or not the user asked not to be asked again.
                        NativeEventManager.ins().sendToFlutter(NativeDataEventType.NFilePermissionResult, false);
                    }
                });
    }
}
