package com.ralsadex.xr.aries.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import logging.FileUtils;
import logging.Logger;

import game.DownloadFiles;
import game.DownloadTaskInfo;
import game.GameInfo;

public class GameDownloadService extends Service {
    public static final Map<String, DownloadTaskInfo> downloadTasks = Collections.synchronizedMap(new HashMap<>());
    public Handler mainHandler;
    public static volatile HashSet<String> pausedGameKeys = new HashSet<>();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public ExecutorService executor;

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
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        GameInfo game = (GameInfo) intent.getSerializableExtra("game");
        if (game == null) {
            Logger.info("GameDownloadService", "Game is null, ignore");
        } else {
            if (downloadTasks.containsKey(game.id)) {
                Logger.info("GameDownloadService", "already downloading, ignore " + game.id);
            } else {
                DownloadTaskInfo queuedInfo = new DownloadTaskInfo();
                queuedInfo.gameId = game.id;
                downloadTasks.put(game.id, queuedInfo);
                executor.submit(new DownloadTask(game));
            }
        }
        return START_NOT_STICKY;
    }

    public class DownloadTask implements Runnable {
        public GameInfo game;
        public String gameKey;

        public DownloadTask(GameInfo c) {
            game = c;
            gameKey = game.id;
        }

        @Override
        public void run() {
            boolean resume = false;
            DownloadTaskInfo downloadTaskInfo = DownloadFiles.loadTaskInfo(game);
            if (downloadTaskInfo == null) {
                downloadTaskInfo = new DownloadTaskInfo();
                downloadTaskInfo.gameId = game.id;
                downloadTaskInfo.url = game.url;
                downloadTaskInfo.totalBytes = 0;
                downloadTaskInfo.tempFileName = game.id + "_" + -1 + ".apk.tmp";
                downloadTaskInfo.downloadedBytes = 0;
            } else {
                resume = true;
            }

            FileOutputStream outputStream = null;
            InputStream inputStream = null;
            try {
                downloadTasks.put(game.id, downloadTaskInfo);

                File tmpDir = DownloadFiles.getTempDir();
                File progressFile = DownloadFiles.getProgressFile(game);
                File extFile = DownloadFiles.getApkFile(game);

                URL url = new URL(downloadTaskInfo.url);
                File tmpFile = new File(tmpDir, downloadTaskInfo.tempFileName);
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                long current = downloadTaskInfo.downloadedBytes;
                if (resume) {
                    connection.setRequestProperty("Range", "bytes=" + downloadTaskInfo.downloadedBytes + "-");
                    connection.setRequestProperty("RANGE", "bytes=" + downloadTaskInfo.downloadedBytes + "-");
                    boolean partial = connection.getResponseCode() == HttpURLConnection.HTTP_PARTIAL;
                    if (!partial) {
                        current = 0;
                        downloadTaskInfo.downloadedBytes = 0;
                    }
                    outputStream = new FileOutputStream(tmpFile, partial);
                } else {
                    downloadTaskInfo.totalBytes = connection.getContentLength();
                    outputStream = new FileOutputStream(tmpFile);
                }
                inputStream = connection.getInputStream();
                byte[] buff = new byte[1024 * 4];
                int length;
                while ((length = inputStream.read(buff)) >= 0) {
                    outputStream.write(buff, 0, length);
                    outputStream.flush();
                    current += length;
                    downloadTaskInfo.downloadedBytes = current;

                    if (current >= 1024 * 1024 && current % (1024 * 1024) <= 4 * 1024) {
                        FileUtils.writeText(progressFile, downloadTaskInfo.toString());
                        synchronized (GameDownloadService.class) {
                        }
                    }

                    // check paused
                    boolean paused = pausedGameKeys.contains(this.gameKey);
                    if (paused) {
                        pausedGameKeys.remove(this.gameKey);
                        FileUtils.writeText(progressFile, downloadTaskInfo.toString());
                        throw new RuntimeException("User pause download");
                    }
                }

                inputStream.close();
                outputStream.close();

                if (extFile.exists()) {
                    extFile.delete();
                }
                tmpFile.renameTo(extFile);
                progressFile.delete();

                long start = System.currentTimeMillis();
                while (true) {
                    if ((extFile.exists() && extFile.length() == downloadTaskInfo.totalBytes) || System.currentTimeMillis() - start >= 5000) {
                        synchronized (GameDownloadService.class) {
                            Logger.info("GameDownloadService", "Download finish");
                        }
                        break;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception e) {
                Logger.error("GameDownloadService", "Failed in downloading " + game.toString(), e);
                synchronized (GameDownloadService.class) {
                }
            } finally {
                try {
                    if (inputStream != null) {
                        inputStream.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    if (outputStream != null) {
                        outputStream.close();
                    }
                } catch (Exception ignored) {
                }
                try {
                    downloadTasks.remove(downloadTaskInfo.gameId);
                } catch (Exception ignored) {
                }
            }
        }
    }
}
