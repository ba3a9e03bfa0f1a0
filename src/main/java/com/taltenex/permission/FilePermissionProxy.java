/*
 * Checks and requests storage access for the current Unity activity, choosing the permissions by
 * Android version. A caller sets an IFilePermissionCallback first, then calls
 * requestFilePermissions; the result arrives later through that callback.
 */
package com.taltenex.permission;

import android.os.Build;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.unity3d.player.UnityPlayer;

import java.util.Arrays;
import java.util.List;

public class FilePermissionProxy {

    private IFilePermissionCallback callback;

    public void setCallback(IFilePermissionCallback callback) {
        this.callback = callback;
    }

    public boolean checkFilePermissions() {
        // From API 30 (R) on, only all-files access is checked; below it, read and write must both
        // be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return XXPermissions.isGranted(UnityPlayer.currentActivity, Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            return XXPermissions.isGranted(UnityPlayer.currentActivity, Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }
    }


    public void requestFilePermissions() {

        List<String> permissionsList;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissionsList = Arrays.asList(Permission.MANAGE_EXTERNAL_STORAGE);
        } else {
            permissionsList = Arrays.asList(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE);
        }

        // The request is asynchronous; UnityPlayer.currentActivity must be set when this runs.
        XXPermissions.with(UnityPlayer.currentActivity)
                .permission(permissionsList)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // With no callback set the result is dropped; all is false when only some
                        // of the permissions were granted.
                        if (callback != null) {
                            callback.onPermissionGranted(all);
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        if (callback != null) {
                            // never, true when the user blocked further prompts, is passed on as
                            // doNotAskAgain.
                            callback.onPermissionDenied(never);
                        }
                    }
                });
    }
}
