/*
 * Receives the outcome of FilePermissionProxy's storage permission request.
 */
package com.priveto.unityplugin;

public interface IFilePermissionCallback {
    public void onPermissionGranted(boolean allGranted);

    public void onPermissionDenied(boolean allDenied);

    public void onPermissionCanceled();
}
