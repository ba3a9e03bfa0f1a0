/*
 * Gson helper: fromJson maps a JSON text to the given class, and gives null for a null, blank or
 * malformed text instead of throwing.
 */
package logging;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        if (json == null || TextUtils.isEmpty(json.trim())) {
            return null;
        }
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            Logger.error("JsonUtils", "Failed to parse " + clazz.getSimpleName(), e);
            return null;
        }
    }
}
