/*
 * Small helpers for analytics parameter maps.
 */
package common;

import java.util.HashMap;

public final class MapUtils {

    private MapUtils() {
    }

    /** Puts the current time (milliseconds since the epoch) under the key. */
    public static void putTimestamp(HashMap<String, String> map, String key) {
        map.put(key, String.valueOf(System.currentTimeMillis()));
    }
}
