package com.ralsadex.xr.aries.service;

import android.app.Service;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import apkcopy.CopyListener;
import apkcopy.CopyTaskInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import failure.CopyFailureTask;

import logging.Logger;

import request.ApkFileTask;

import status.CopyStatusTask;

public class ApkCopyService extends Service {
    public static final Map<String, CopyTaskInfo> copyTasks = Collections.synchronizedMap(new HashMap<String, CopyTaskInfo>());
    public Handler mainHandler;
    public static volatile CopyListener progressListener;
    public static volatile boolean cancelled = false;

    private long getFileLength(File file) {
        if (file.exists() && file.isFile()) {
            return file.length();
        } else {
            // a missing file matches no size, not even a missing asset's 0
            return -1;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        executor = Executors.newFixedThreadPool(3);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        executor.shutdown();
        mainHandler.removeCallbacksAndMessages(null);
    }

    public ExecutorService executor;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String fileName = intent.getStringExtra("fileName");
        String targetFileName = intent.getStringExtra("targetFileName");
        if (TextUtils.isEmpty(fileName) || TextUtils.isEmpty(targetFileName)) {
            Logger.warn("ApkCopyService", "name is null, ignore");
        } else {
            if (copyTasks.containsKey(fileName)) {
                Logger.warn("ApkCopyService", "already in copy, ignore " + fileName);
            } else {
                executor.submit(new CopyTask(fileName, targetFileName));
            }
        }
        return START_NOT_STICKY;
    }

    public class CopyTask implements Runnable {
        public final String assetName;
        public final String targetName;

        public CopyTask(String name, String tName) {
            assetName = name;
            targetName = tName;
            ApkCopyService.cancelled = false;
        }

        @Override
        public void run() {
            CopyTaskInfo copyTaskInfo = new CopyTaskInfo();
            copyTaskInfo.fileName = assetName;
            copyTaskInfo.targetFileName = targetName;

            long assetFileTotalBytes = ApkCopyService.this.getAssetFileTotalBytes(assetName);
            copyTaskInfo.totalBytes = assetFileTotalBytes;
            File dirExtPublicDownload = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS);
            final File extFile = new File(dirExtPublicDownload, targetName);
            long destFileSize = getFileLength(extFile);
            if (destFileSize == assetFileTotalBytes) {
                if (mainHandler != null) {
                    mainHandler.post(new ApkFileTask(extFile, 1));
                }
            } else {
                copyTasks.put(assetName, copyTaskInfo);

                InputStream inputStream = null;
                FileOutputStream outputStream = null;

                try {
                    inputStream = getAssets().open(assetName);

                    if (!dirExtPublicDownload.exists()) {
                        dirExtPublicDownload.mkdirs();
                    }
                    outputStream = new FileOutputStream(extFile);

                    int length;
                    byte[] buff = new byte[1024];
                    if (mainHandler != null) {
                        mainHandler.post(new CopyStatusTask(1));
                    }

                    while (!cancelled && (length = inputStream.read(buff)) != -1) {
                        outputStream.write(buff, 0, length);
                    }
                    outputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();

                    if (mainHandler != null) {
                        mainHandler.post(new CopyFailureTask(assetName, e));
                    }
                    Logger.warn("ApkCopyService", "IOException " + e.getMessage());
                } finally {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }

                // check file size
                destFileSize = getFileLength(extFile);
                if (destFileSize == assetFileTotalBytes) {
                    if (mainHandler != null) {
                        mainHandler.post(new CopyStatusTask(2));
                    }

                    if (mainHandler != null) {
                        mainHandler.post(new ApkFileTask(extFile, 1));
                    }
                }

                try {
                    copyTasks.remove(assetName);
                } catch (Exception ignored) {
                }
            }
        }
    }

    private long getAssetFileTotalBytes(String fileName) {
        long total = 0;
        try {
            InputStream inputStream = getAssets().open(fileName);
            total = inputStream.available();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return total;
    }
}
