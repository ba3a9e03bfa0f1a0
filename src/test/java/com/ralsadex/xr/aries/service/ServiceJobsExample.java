/*
 * Example: sends the intents that start the three services nothing in the app starts, and prints
 * what comes back. ApkCopyService copies the asset named by -Dexample.asset (an APK the app ships;
 * user_manual.html when none is named) to Downloads; GameDownloadService downloads a game from the
 * update server stand-in, paused after its first block and resumed; SendUserReportService sends a
 * report through each sender.
 */
package com.ralsadex.xr.aries.service;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.Random;
import java.util.function.BooleanSupplier;

import apkcopy.CopyListener;
import game.DownloadFiles;
import game.GameInfo;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsExample {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void run() throws Exception {
        String asset = System.getProperty("example.asset", "user_manual.html");
        boolean[] done = new boolean[1];
        ApkCopyService.progressListener = new CopyListener() {
            @Override
            public void onCopyStatus(int status) {
                System.out.println("copy status " + status);
            }

            @Override
            public void onApkFile(File file, int state) {
                System.out.println("APK ready: " + file + " (" + file.length() + " bytes)");
                done[0] = true;
            }

            @Override
            public void onCopyFailed(String assetName, IOException e) {
                System.out.println("copy failed: " + assetName + ": " + e);
                done[0] = true;
            }
        };
        Intent copy = new Intent().putExtra("fileName", asset).putExtra("targetFileName", asset + ".apk");
        Robolectric.buildService(ApkCopyService.class, copy).create().get().onStartCommand(copy, 0, 1);
        await(() -> done[0]);

        UpdateServer server = new UpdateServer();
        byte[] apk = new byte[512 * 1024];
        new Random(1).nextBytes(apk);
        GameInfo game = new GameInfo("demo-game", server.addFile("demo-game.apk", apk));
        Intent download = new Intent().putExtra("game", game);
        GameDownloadService games = Robolectric.buildService(GameDownloadService.class, download).create().get();
        GameDownloadService.pausedGameKeys.add(game.id);
        games.onStartCommand(download, 0, 1);
        await(() -> DownloadFiles.getProgressFile(game).isFile() && GameDownloadService.downloadTasks.isEmpty());
        System.out.println("paused: " + DownloadFiles.loadTaskInfo(game));
        games.onStartCommand(download, 0, 2);
        await(() -> DownloadFiles.getApkFile(game).isFile() && GameDownloadService.downloadTasks.isEmpty());
        System.out.println("downloaded: " + DownloadFiles.getApkFile(game) + " ("
                + DownloadFiles.getApkFile(game).length() + " of " + apk.length + " bytes)");
        server.stop();

        SendUserReportService reports = Robolectric.buildService(SendUserReportService.class).create().get();
        reports.onHandleIntent(new Intent().putExtra("data_info", "{\"event\":\"launch\"}"));
        reports.onHandleIntent(new Intent().putExtra("data_info", "{\"event\":\"launch\"}").putExtra("oversea", true));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith("ReportSender")) {
                System.out.println(item.tag + ": " + item.msg);
            }
        }
    }
}
