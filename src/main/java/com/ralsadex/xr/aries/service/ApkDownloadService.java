package com.ralsadex.xr.aries.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Environment;

import com.ralsadex.xr.aries.ui.activity.ApkInstallActivity;
import com.ralsadex.xr.web.update.ResponseItem;
import com.ralsadex.xrmanager.main.R;

import upgrade.DownloadResultTask;
import upgrade.UpgradeController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import logging.Logger;

public class ApkDownloadService extends IntentService {
    public static Listener listener;
    public static volatile boolean downloading = false;

    public ApkDownloadService() {
        super("ApkDownload");
    }

    @Override
    public void onHandleIntent(Intent intent) {
        final ResponseItem resource = (ResponseItem) intent.getSerializableExtra("resource");
        if (resource == null) {
            return;
        }

        downloading = true;

        final String appName = getString(R.string.app_name);
        String fileName = appName + "_" + resource.versionName + ".apk";

        //_-_0 创建存放下载的apk的目录
        //创建存放下载的apk的文件
        final long total = resource.appSize;
        try {
            File dirExtPublicDownload = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            dirExtPublicDownload.mkdirs();
            final File extFile = new File(dirExtPublicDownload, fileName);
            Logger.info("ApkDownloadService", "Download file path " + extFile);

            if (!extFile.exists() || extFile.length() != total) {
                //_-_1 URL网络地址对象
                URL url = new URL(resource.ossUrl);
                //_-_2 连接网络的对象
                URLConnection connection = url.openConnection();
                //_-_3 获取默认的输入流
                try (InputStream inputStream = connection.getInputStream();
                     //_-_4 创建输出流
                     FileOutputStream outputStream = new FileOutputStream(extFile)) {
                    int length;
                    long current = 0;
                    byte[] buff = new byte[8 * 1024];
                    while ((length = inputStream.read(buff)) >= 0) {
                        outputStream.write(buff, 0, length);
                        outputStream.flush();
                        current += length;
                        int progress = (int) (current * 100 / total);
                        synchronized (this) {
                            if (listener != null) {
                                ((UpgradeController.DownloadCallback) listener).onProgress(progress);
                            }
                        }
                    }

                    inputStream.close();
                    outputStream.close();
                }
                synchronized (this) {
                    if (listener != null) {
                        ((UpgradeController.DownloadCallback) listener).onProgress(100);
                        UpgradeController.DownloadCallback callback = (UpgradeController.DownloadCallback) listener;
                        callback.controller.handler.post(new DownloadResultTask(callback, 1));
                    }
                }
            } else {
                synchronized (this) {
                    if (listener != null) {
                        UpgradeController.DownloadCallback callback = (UpgradeController.DownloadCallback) listener;
                        callback.controller.handler.post(new DownloadResultTask(callback, 1));
                    }
                }
            }
            Logger.info("ApkDownloadService", "Download success");

            // start install activity
            Intent installIntent = new Intent(this, ApkInstallActivity.class);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.putExtra("apk_file", extFile.getAbsolutePath());
            startActivity(installIntent);
        } catch (Exception e) {
            Logger.error("ApkDownloadService", "Failed to download apk ", e);
            synchronized (this) {
                if (listener != null) {
                    UpgradeController.DownloadCallback callback = (UpgradeController.DownloadCallback) listener;
                    callback.controller.handler.post(new DownloadResultTask(callback, 0));
                }
            }
        } finally {
            downloading = false;
        }
    }

    public interface Listener {
    }
}
