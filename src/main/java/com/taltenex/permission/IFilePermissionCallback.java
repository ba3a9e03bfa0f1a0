/*
 * Receives the outcome of a storage permission request.
 */
package com.taltenex.permission;

public interface IFilePermissionCallback {
    void onPermissionGranted(boolean allGranted);
    void onPermissionDenied(boolean doNotAskAgain);
    void onPermissionCanceled();
}
