/*
 * Plays the app's short interface sounds through one SoundPool, loaded when the manager is built.
 * Sound 11 is the prompt of a dialog that asks the user something, 21 the recentre of the
 * glasses' view; other numbers play nothing.
 */
package sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

import com.ralsadex.xrmanager.main.R;

public final class SoundPoolManager {

    private final SoundPool pool = new SoundPool.Builder().setMaxStreams(2)
            .setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
            .build();
    /** Sound number to the SoundPool's sample id. */
    private final SparseIntArray samples = new SparseIntArray();

    public SoundPoolManager(Context context) {
        samples.put(11, pool.load(context, R.raw.sound_prompt, 1));
        samples.put(21, pool.load(context, R.raw.sound_recenter, 1));
    }

    public void play(int soundId) {
        int sample = samples.get(soundId);
        if (sample != 0) {
            pool.play(sample, 1f, 1f, 1, 0, 1f);
        }
    }
}
