/*
 * Buckets a volume or brightness fraction (0 to 1) into the Level whose icon the bars show: 0 is
 * CLOSE, up to a third LOW, up to two thirds MIDDLE, above that HIGH.
 */
package logging;

import com.ralsadex.xr.aries.util.Level;

public final class LevelMapper {

    private LevelMapper() {
    }

    public static Level volumeLevel(float progress) {
        return bucket(progress);
    }

    public static Level brightnessLevel(float progress) {
        return bucket(progress);
    }

    private static Level bucket(float progress) {
        if (progress <= 0f) {
            return Level.CLOSE;
        } else if (progress <= 1f / 3) {
            return Level.LOW;
        } else if (progress <= 2f / 3) {
            return Level.MIDDLE;
        }
        return Level.HIGH;
    }
}
