/*
 * The date format the account server uses for its dates ("yyyy-MM-dd HH:mm:ss"): dateFormat writes
 * it, dateParser reads it. format and formatAfterDays give the day shown to the user; formatTime
 * writes a moment as the user's date and time.
 */
package logging;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class DateFormats {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN, Locale.US);

    public static final SimpleDateFormat dateParser = new SimpleDateFormat(PATTERN, Locale.US);

    private static final SimpleDateFormat DAY = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    private DateFormats() {
    }

    /** The day of a server date; a text that is no server date is shown as it is. */
    public static synchronized String format(String serverDate) {
        try {
            return DAY.format(dateParser.parse(serverDate));
        } catch (ParseException e) {
            return serverDate;
        }
    }

    /** The day that is the given number of days from now. */
    public static synchronized String formatAfterDays(int days) {
        return DAY.format(new Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(days)));
    }

    public static String formatTime(Context context, long time) {
        Date date = new Date(time);
        return DateFormat.getDateFormat(context).format(date) + " "
                + DateFormat.getTimeFormat(context).format(date);
    }
}
