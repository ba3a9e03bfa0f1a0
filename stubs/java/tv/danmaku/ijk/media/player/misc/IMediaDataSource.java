/*
 * Stand-in for ijkplayer's IMediaDataSource (served by no registry here): media bytes the caller
 * supplies itself instead of a path or URL. IjkMediaPlayer hands it to Android's MediaPlayer as a
 * MediaDataSource.
 */
package tv.danmaku.ijk.media.player.misc;

import java.io.IOException;

public interface IMediaDataSource {

    /** Reads up to size bytes at position into buffer at offset; -1 at the end. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    long getSize() throws IOException;

    void close() throws IOException;
}
