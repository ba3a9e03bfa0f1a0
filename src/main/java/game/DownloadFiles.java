/*
 * Where GameDownloadService keeps a game's files, in the app's external files: the partial
 * download in games/tmp, its progress file beside it, the finished APK in games.
 */
package game;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import k8.AppGlobals;
import logging.JsonUtils;
import logging.Logger;

public final class DownloadFiles {

    private DownloadFiles() {
    }

    private static File gamesDir() {
        File dir = new File(AppGlobals.INSTANCE.getApplication().getExternalFilesDir(null), "games");
        dir.mkdirs();
        return dir;
    }

    public static File getTempDir() {
        File dir = new File(gamesDir(), "tmp");
        dir.mkdirs();
        return dir;
    }

    public static File getProgressFile(GameInfo game) {
        return new File(getTempDir(), game.id + ".progress");
    }

    public static File getApkFile(GameInfo game) {
        return new File(gamesDir(), game.id + ".apk");
    }

    /** The saved state of the game's unfinished download, or null when there is none. */
    public static DownloadTaskInfo loadTaskInfo(GameInfo game) {
        File progress = getProgressFile(game);
        if (!progress.isFile()) {
            return null;
        }
        try {
            String json = new String(Files.readAllBytes(progress.toPath()), StandardCharsets.UTF_8);
            return JsonUtils.fromJson(json, DownloadTaskInfo.class);
        } catch (IOException e) {
            Logger.error("DownloadFiles", "Failed to read " + progress, e);
            return null;
        }
    }
}
