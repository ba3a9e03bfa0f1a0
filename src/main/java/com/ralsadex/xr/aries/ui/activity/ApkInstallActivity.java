/*
 * Transparent screen that installs an APK file named in the launching intent. onCreate finishes at
 * once when the apk_file extra is missing. When the app may not request package installs, it shows
 * a toast and opens the unknown-sources settings page for this package; otherwise it finishes and
 * starts the installer. The settings page returns through onActivityResult with request code 0,
 * which runs the same finish-then-install step.
 */
package com.ralsadex.xr.aries.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.ralsadex.xrmanager.main.R;

import logging.Logger;

import java.io.File;

public class ApkInstallActivity extends Activity {

    public String apkFilePath = null;

    /**
     * Wraps the path in a FileProvider content URI with the authority packageName plus
     * ".fileprovider" and grants read access to the receiving installer. A provider with that
     * authority must be declared for getUriForFile to succeed.
     */
    public final void installApk() {
        Intent installAppIntent = new Intent("android.intent.action.VIEW");
        File apkFile = new File(apkFilePath);
        Uri fileUri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", apkFile);
        installAppIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        installAppIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        startActivity(installAppIntent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.info("ApkInstallActivity", "onActivityResult " + resultCode);
        // An OK or a cancelled result both finish and start the installer, whether or not the
        // setting was changed; other request codes are ignored.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            // finish() only marks the activity to close after this callback returns, so installApk
            // still runs from a live context.
            finish();
            installApk();
        } else if(requestCode == 0 && resultCode == RESULT_CANCELED) {
            finish();
            installApk();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        apkFilePath = null;
        apkFilePath = getIntent().getStringExtra("apk_file");
        if(apkFilePath == null) {
            finish();
            return;
        }

        PackageManager packageManager = getPackageManager();
        if (!packageManager.canRequestPackageInstalls()) {
            Toast.makeText(this, R.string.gesture_no_install_permission, Toast.LENGTH_SHORT).show();

            Uri packageURI = Uri.parse("package:" + getPackageName());
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
            startActivityForResult(intent, 0);
            return;
        }

        finish();
        installApk();
    }

    @Override
    public void onStart() {
        super.onStart();
        setVisible(true);
    }
}
