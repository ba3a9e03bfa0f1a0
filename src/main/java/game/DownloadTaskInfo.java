/*
 * The state of one game download, kept in its progress file so that a paused download resumes
 * where it stopped: toString() is that file's JSON form, DownloadFiles.loadTaskInfo reads it back.
 */
package game;

import com.google.gson.Gson;

public class DownloadTaskInfo {

    public String gameId;
    public String url;
    public String tempFileName;
    public long totalBytes;
    public long downloadedBytes;

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
