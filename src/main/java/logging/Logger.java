/*
 * The app's logger: a static facade over android.util.Log. error, warn, info and log write at
 * their level under the caller's tag; the one-argument forms log a caught throwable under the
 * app's own tag. d and debug write at debug level, logError at error level.
 */
package logging;

import android.util.Log;

public final class Logger {

    private static final String TAG = "XRManager";

    private Logger() {
    }

    public static void error(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }

    public static void error(Throwable tr) {
        Log.e(TAG, "", tr);
    }

    public static void logException(Exception e) {
        Log.e(TAG, "", e);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void logError(String tag, String msg, Throwable tr) {
        Log.e(tag, msg, tr);
    }
}
