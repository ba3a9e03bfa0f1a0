/*
 * One of the app's merged mapping helpers: b gives a level's step, 0 (CLOSE) to 3 (HIGH), which
 * picks the level icon.
 */
package androidx.compose.runtime;

import com.ralsadex.xr.aries.util.Level;

public final class a_2 {

    private a_2() {
    }

    public static int b(Level level) {
        return level.ordinal();
    }
}
