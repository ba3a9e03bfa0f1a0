/*
 * A game that GameDownloadService downloads: its id (the key of its download) and the address of
 * its APK.
 */
package game;

import java.io.Serializable;

public class GameInfo implements Serializable {

    public String id;
    public String url;

    public GameInfo(String id, String url) {
        this.id = id;
        this.url = url;
    }

    @Override
    public String toString() {
        return "GameInfo{id=" + id + ", url=" + url + "}";
    }
}
