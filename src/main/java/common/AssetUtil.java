/*
 * Reads a text file bundled in the app's assets into one String, in the given charset. A file
 * that can't be read gives an empty String, and the error is logged.
 */
package common;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import logging.Logger;

public final class AssetUtil {

    private AssetUtil() {
    }

    public static String readText(Context context, String fileName, String charsetName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toString(charsetName);
        } catch (IOException e) {
            Logger.error("AssetUtil", "Failed to read " + fileName, e);
            return "";
        }
    }
}
