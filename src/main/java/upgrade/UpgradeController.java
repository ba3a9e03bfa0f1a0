/*
 * The app's own update: check() asks the update server for a newer version of the app, download()
 * hands it to ApkDownloadService, which fetches the APK and opens the install page. The service
 * reports through DownloadCallback; the controller passes progress and the result on to its
 * listener on the main thread (handler).
 */
package upgrade;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.ralsadex.xr.XRHelper;
import com.ralsadex.xr.aries.service.ApkDownloadService;
import com.ralsadex.xr.web.update.ResponseItem;
import com.ralsadex.xr.web.update.UpdateManager;
import com.ralsadex.xr.web.update.UpdateResponse;

public class UpgradeController {

    /** What the screen showing the update hears. */
    public interface Listener {
        void onProgress(int percent);

        void onDownloaded(boolean ok);
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    final Listener listener;

    public UpgradeController(Context context, Listener listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    /**
     * The newer version of the app the update server offers, or null (none, or no answer). It
     * blocks on the network.
     */
    public ResponseItem check() throws PackageManager.NameNotFoundException {
        String app = context.getPackageName();
        long versionCode = context.getPackageManager().getPackageInfo(app, 0).getLongVersionCode();
        UpdateResponse response = UpdateManager.checkUpdate(app, versionCode, XRHelper.oldVersionInt, 0);
        if (response != null && response.data != null) {
            for (ResponseItem item : response.data) {
                if (app.equals(item.packageName)) {
                    return item;
                }
            }
        }
        return null;
    }

    /** Starts the download of the given version of the app (the extra "resource"). */
    public void download(ResponseItem item) {
        ApkDownloadService.listener = new DownloadCallback(this);
        context.startService(new Intent(context, ApkDownloadService.class).putExtra("resource", item));
    }

    /** ApkDownloadService's listener while this controller's download runs. */
    public static class DownloadCallback implements ApkDownloadService.Listener {
        public final UpgradeController controller;

        public DownloadCallback(UpgradeController controller) {
            this.controller = controller;
        }

        /** Called on the service's thread with the percentage downloaded. */
        public void onProgress(int percent) {
            controller.handler.post(() -> controller.listener.onProgress(percent));
        }
    }
}
