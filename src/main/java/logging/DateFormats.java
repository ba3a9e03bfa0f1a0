/*
 * The date format the account server uses for its dates ("yyyy-MM-dd HH:mm:ss"): dateFormat writes
 * it, dateParser reads it. formatTime writes a moment as the user's date and time.
 */
package logging;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormats {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN, Locale.US);

    public static final SimpleDateFormat dateParser = new SimpleDateFormat(PATTERN, Locale.US);

    private DateFormats() {
    }

    public static String formatTime(Context context, long time) {
        Date date = new Date(time);
        return DateFormat.getDateFormat(context).format(date) + " "
                + DateFormat.getTimeFormat(context).format(date);
    }
}
