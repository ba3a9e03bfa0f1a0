/*
 * The end of an app download, posted by ApkDownloadService on the controller's handler: it tells
 * the controller's listener whether the APK is there (ok 1) or the download failed (0).
 */
package upgrade;

public final class DownloadResultTask implements Runnable {

    private final UpgradeController.DownloadCallback callback;
    private final int ok;

    public DownloadResultTask(UpgradeController.DownloadCallback callback, int ok) {
        this.callback = callback;
        this.ok = ok;
    }

    @Override
    public void run() {
        callback.controller.listener.onDownloaded(ok == 1);
    }
}
