/*
 * The date format the account server uses for its dates ("yyyy-MM-dd HH:mm:ss"): dateFormat writes
 * it, dateParser reads it.
 */
package logging;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class DateFormats {

    public static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static final SimpleDateFormat dateFormat = new SimpleDateFormat(PATTERN, Locale.US);

    public static final SimpleDateFormat dateParser = new SimpleDateFormat(PATTERN, Locale.US);

    private DateFormats() {
    }
}
