package upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import com.ralsadex.xr.aries.service.ApkDownloadService;
import com.ralsadex.xr.aries.ui.activity.ApkInstallActivity;
import com.ralsadex.xr.web.ServerAddress;
import com.ralsadex.xr.web.update.ResponseItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final byte[] apk = new byte[200_000];
    private final List<Integer> progress = new ArrayList<>();
    private final List<Boolean> results = new ArrayList<>();
    private UpdateServer server;
    private UpgradeController controller;

    @Before
    public void setUp() throws Exception {
        // on a phone the public Downloads folder lies in external storage; not so in Robolectric
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        for (int i = 0; i < apk.length; i++) {
            apk[i] = (byte) (i * 31);
        }
        server = new UpdateServer();
        server.add(app.getPackageName(), "2.1.0", 260_000_000L, "A newer app", apk);
        controller = new UpgradeController(app, new UpgradeController.Listener() {
            @Override
            public void onProgress(int percent) {
                progress.add(percent);
            }

            @Override
            public void onDownloaded(boolean ok) {
                results.add(ok);
            }
        });
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(ServerAddress.PROPERTY);
    }

    /** Runs the download the controller started, as the system would run the service. */
    private Intent runDownload(ResponseItem item) {
        controller.download(item);
        List<Intent> started = shadowOf(app).getAllStartedServices();
        Intent intent = started.get(started.size() - 1);
        assertEquals(ApkDownloadService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(ApkDownloadService.class, intent).create().get().onHandleIntent(intent);
        shadowOf(Looper.getMainLooper()).idle();
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(ApkInstallActivity.class.getName(), install.getComponent().getClassName());
        return install;
    }

    @Test
    public void aNewerApkDownloadsWithProgressOpensTheInstallPageAndIsNotDownloadedTwice()
            throws Exception {
        ResponseItem item = controller.check();
        assertEquals("2.1.0", item.versionName);
        Intent install = runDownload(item);

        assertEquals(List.of(true), results);
        assertTrue(progress.size() > 2 && progress.get(progress.size() - 1) == 100);
        File file = new File(install.getStringExtra("apk_file"));
        assertEquals("XR Manager_2.1.0.apk", file.getName());
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Activity page = Robolectric.buildActivity(ApkInstallActivity.class, install).setup().get();
        Intent installer = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        assertEquals(app.getPackageName() + ".fileprovider", installer.getData().getAuthority());

        // the complete file is there: no download (the server is gone), the install page again,
        // which first asks for the right to install
        server.stop();
        progress.clear();
        install = runDownload(item);
        assertEquals(List.of(true, true), results);
        assertEquals(List.of(), progress);
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        page = Robolectric.buildActivity(ApkInstallActivity.class, install).setup().get();
        Intent settings = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(page).receiveResult(settings, Activity.RESULT_OK, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(page).getNextStartedActivity().getAction());
    }
}
