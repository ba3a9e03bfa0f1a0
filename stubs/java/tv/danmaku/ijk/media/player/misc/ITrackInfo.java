/*
 * Stand-in for ijkplayer's ITrackInfo (served by no registry here): the track types, numbered as
 * Android's MediaPlayer.TrackInfo numbers them.
 */
package tv.danmaku.ijk.media.player.misc;

import android.media.MediaPlayer;

public interface ITrackInfo {
    int MEDIA_TRACK_TYPE_VIDEO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO;
    int MEDIA_TRACK_TYPE_AUDIO = MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO;
}
