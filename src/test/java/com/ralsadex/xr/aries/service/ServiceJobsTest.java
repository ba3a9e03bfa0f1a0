package com.ralsadex.xr.aries.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import apkcopy.CopyListener;
import game.DownloadFiles;
import game.GameInfo;
import standin.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class ServiceJobsTest {

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            assertTrue("condition not met in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void copiesAnAssetOnceAndReportsEachStep() throws Exception {
        List<String> calls = new ArrayList<>();
        ApkCopyService.progressListener = new CopyListener() {
            @Override
            public void onCopyStatus(int status) {
                calls.add("status " + status);
            }

            @Override
            public void onApkFile(File file, int state) {
                calls.add("file " + file.getName());
            }

            @Override
            public void onCopyFailed(String assetName, IOException e) {
                calls.add("failed " + assetName);
            }
        };
        Intent intent = new Intent().putExtra("fileName", "user_manual.html")
                .putExtra("targetFileName", "manual-copy.apk");
        ApkCopyService service = Robolectric.buildService(ApkCopyService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        await(() -> calls.contains("file manual-copy.apk"));
        assertEquals(List.of("status 1", "status 2", "file manual-copy.apk"), calls);

        // the complete copy is handed over again without copying
        calls.clear();
        service.onStartCommand(intent, 0, 2);
        await(() -> !calls.isEmpty());
        assertEquals(List.of("file manual-copy.apk"), calls);

        calls.clear();
        service.onStartCommand(new Intent().putExtra("fileName", "missing.apk")
                .putExtra("targetFileName", "missing.apk"), 0, 3);
        await(() -> !calls.isEmpty());
        assertEquals(List.of("failed missing.apk"), calls);
        ApkCopyService.progressListener = null;
    }

    @Test
    public void downloadsAGamePausedAndResumed() throws Exception {
        byte[] apk = new byte[300 * 1024];
        new Random(7).nextBytes(apk);
        UpdateServer server = new UpdateServer();
        try {
            GameInfo game = new GameInfo("space-race", server.addFile("space-race.apk", apk));
            Intent intent = new Intent().putExtra("game", game);
            GameDownloadService service =
                    Robolectric.buildService(GameDownloadService.class, intent).create().get();

            // paused after its first block: the progress stays, the APK is not there yet
            GameDownloadService.pausedGameKeys.add(game.id);
            service.onStartCommand(intent, 0, 1);
            await(() -> DownloadFiles.getProgressFile(game).isFile()
                    && GameDownloadService.downloadTasks.isEmpty());
            assertFalse(DownloadFiles.getApkFile(game).exists());
            assertTrue(DownloadFiles.loadTaskInfo(game).downloadedBytes < apk.length);

            service.onStartCommand(intent, 0, 2);
            await(() -> DownloadFiles.getApkFile(game).isFile()
                    && GameDownloadService.downloadTasks.isEmpty());
            assertArrayEquals(apk, Files.readAllBytes(DownloadFiles.getApkFile(game).toPath()));
            assertFalse(DownloadFiles.getProgressFile(game).exists());
        } finally {
            server.stop();
        }
    }

    @Test
    public void sendsAReportThroughTheSenderItsFlagNames() {
        SendUserReportService service = Robolectric.buildService(SendUserReportService.class).create().get();
        service.onHandleIntent(new Intent().putExtra("data_info", "{\"launch\":1}"));
        service.onHandleIntent(new Intent().putExtra("data_info", "{\"launch\":2}").putExtra("oversea", true));
        List<String> sent = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.endsWith("ReportSender")) {
                sent.add(item.tag + ": " + item.msg);
            }
        }
        assertEquals(List.of("ReportSender: send user report: {\"launch\":1}",
                "OverseaReportSender: send user report (oversea): {\"launch\":2}"), sent);
    }
}
