/*
 * Stand-in for ijkplayer's IjkTrackInfo (served by no registry here): one track of the media, read
 * from Android's MediaPlayer.TrackInfo.
 */
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaFormat;
import android.media.MediaPlayer;

public class IjkTrackInfo implements ITrackInfo {

    private final MediaPlayer.TrackInfo info;

    public IjkTrackInfo(MediaPlayer.TrackInfo info) {
        this.info = info;
    }

    public int getTrackType() {
        return info.getTrackType();
    }

    public String getLanguage() {
        return info.getLanguage();
    }

    /** The type, the MIME type when known, and the language, for a log line. */
    public String getInfoInline() {
        MediaFormat format = info.getFormat();
        String mime = format != null ? format.getString(MediaFormat.KEY_MIME) : null;
        return typeName() + ", " + (mime != null ? mime : "N/A") + ", " + getLanguage();
    }

    private String typeName() {
        switch (getTrackType()) {
            case MEDIA_TRACK_TYPE_VIDEO:
                return "VIDEO";
            case MEDIA_TRACK_TYPE_AUDIO:
                return "AUDIO";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                return "TIMEDTEXT";
            case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_SUBTITLE:
                return "SUBTITLE";
            default:
                return "UNKNOWN";
        }
    }

    @Override
    public String toString() {
        return "IjkTrackInfo{" + getInfoInline() + "}";
    }
}
