/*
 * Finds the file behind a content URI: the _data column of the row the URI (with the selection)
 * names, or null when there is none.
 */
package logging;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

public final class UriPathResolver {

    private UriPathResolver() {
    }

    public static String queryPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        if (uri == null) {
            return null;
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[] {"_data"},
                selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (RuntimeException e) {
            Logger.warn("UriPathResolver", "no path for " + uri + ": " + e);
        }
        return null;
    }
}
