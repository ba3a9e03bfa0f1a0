/*
 * Bridges Unity code to Android storage permissions: it finds the current Unity activity by
 * reflection, checks whether storage access is granted, and requests it through XXPermissions. The
 * permission set depends on the Android version: all-files access from API 30 on, and read plus
 * write storage below that. A request's outcome reaches the caller only through the
 * IFilePermissionCallback set beforehand with setCallback.
 */
package com.priveto.unityplugin;

import android.app.Activity;
import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.Arrays;
import java.util.List;

public class FilePermissionProxy {
    /**
     * Cached after the first lookup that finds an activity and not looked up again after that, so
     * a later activity replacing it is not picked up.
     */
    private Activity unityActivity = null;
    private IFilePermissionCallback callback;

    /**
     * Reads the static currentActivity field of UnityPlayer by reflection. If the class or field
     * is missing, the exception is swallowed and null is returned, and the lookup is tried again
     * on the next call.
     */
    private Activity getActivity() {

        if (unityActivity == null) {
            try {
                Class<?> clazz = Class.forName("com.unity3d.player.UnityPlayer");
                unityActivity = (Activity) (clazz.getDeclaredField("currentActivity").get(clazz));

            } catch ( ClassNotFoundException | IllegalAccessException |
                    NoSuchFieldException ignored) {
            }
        }
        return unityActivity;
    }


    public void setCallback(IFilePermissionCallback callback) {
        this.callback = callback;
    }

    public boolean checkFilePermissions() {

        // API level 30 equals Build.VERSION_CODES.R, the same split requestFilePermissions uses,
        // so both methods deal with the same permission set.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            return XXPermissions.isGranted(getActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        } else {
            return XXPermissions.isGranted(getActivity(), "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        }
    }

    public void requestFilePermissions() {
        List<String> request_permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            request_permissions = Arrays.asList(
                    "android.permission.MANAGE_EXTERNAL_STORAGE"
            );
        } else {
            request_permissions = Arrays.asList(
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.WRITE_EXTERNAL_STORAGE"
            );
        }

        // The callback field is read when the result arrives, not when the request is made, so
        // setCallback must have been called by then or the result is dropped.
        XXPermissions.with(getActivity())
                .permission(request_permissions)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        if (callback != null)
                            callback.onPermissionGranted(allGranted);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // The library's doNotAskAgain flag is what gets passed into
                        // onPermissionDenied.
                        if (callback != null)
                            callback.onPermissionDenied(doNotAskAgain);
                    }
                });
    }
}
