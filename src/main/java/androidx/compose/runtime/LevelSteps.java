/*
 * One of the app's merged mapping helpers: step gives a level's step, 0 (CLOSE) to 3 (HIGH), which
 * picks the level icon.
 */
package androidx.compose.runtime;

import com.ralsadex.xr.aries.util.Level;

public final class LevelSteps {

    private LevelSteps() {
    }

    public static int step(Level level) {
        return level.ordinal();
    }
}
