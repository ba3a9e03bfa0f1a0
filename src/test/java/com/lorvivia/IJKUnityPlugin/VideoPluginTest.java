package com.lorvivia.IJKUnityPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Unity's calls into VideoPlugin, on Robolectric's MediaPlayer under the IJK stand-in. */
@RunWith(RobolectricTestRunner.class)
public class VideoPluginTest {

    private final List<String> calls = new ArrayList<>();
    private ShadowMediaPlayer.MediaInfo media;
    private String path;

    @Before
    public void setUp() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "tone.wav");
        media = new ShadowMediaPlayer.MediaInfo(MediaFiles.writeWav(file, 2000), 50);
        path = file.getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), media);
    }

    private VideoPlugin load() {
        VideoPlugin plugin = new VideoPlugin();
        plugin.init(new PlayerCallbackListener() {
            @Override
            public void OnPrepared(boolean success) {
                calls.add("OnPrepared " + success);
            }

            @Override
            public void OnPlayTimeChanged(long time) {
                calls.add("OnPlayTimeChanged " + time);
            }

            @Override
            public void OnVideoSizeChanged(int width, int height) {
                calls.add("OnVideoSizeChanged " + width + "x" + height);
            }

            @Override
            public void OnCompletion() {
                calls.add("OnCompletion");
            }
        });
        plugin.loadVideo(path);
        plugin.setRenderSurface(7, 640, 360);
        idle(100);
        return plugin;
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void loadsWaitsForPlayAndSeeksToTheEnd() {
        VideoPlugin plugin = load();
        assertEquals(Arrays.asList("OnPrepared true"), calls);
        assertEquals(2000, plugin.getDuration());
        idle(500);
        assertFalse(plugin.isPlaying());
        assertEquals(0, plugin.getCurrentDuration());

        plugin.play();
        idle(500);
        assertTrue(plugin.isPlaying());
        assertEquals(500, plugin.getCurrentDuration());
        plugin.seekTo(1500);
        idle(0);
        assertEquals(1500, plugin.getCurrentDuration());
        idle(600);
        assertEquals(Arrays.asList("OnPrepared true", "OnCompletion"), calls);
        assertFalse(plugin.isPlaying());
        plugin.release();
    }

    @Test
    public void aPlaybackErrorReportsNotPreparedThenCompletion() {
        media.scheduleErrorAtOffset(300, 1, -1004);
        VideoPlugin plugin = load();
        plugin.play();
        idle(400);
        assertEquals(Arrays.asList("OnPrepared true", "OnPrepared false", "OnCompletion"), calls);
        plugin.release();
    }
}
