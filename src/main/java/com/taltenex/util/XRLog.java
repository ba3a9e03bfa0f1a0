/*
 * Sets up native logging under the app's external files directory and caches whether info and
 * error logging are enabled.
 */
package com.taltenex.util;

import android.content.Context;
import android.os.Environment;

public class XRLog
{
    private static boolean mCanLogI = true;
    private static boolean mCanLogE = true;

    public static native int initLog(String path);
    public static native int canOpenLogI();
    public static native int canOpenLogE();
    public static native int debugMode();
    public static native int overseas();

    public static void i(Object i)
    {
    }

    public static void init(Context context)
    {
        Environment.getExternalStorageDirectory();
        String logPath = context.getExternalFilesDir("Log").getAbsolutePath();
        System.out.println("日志路径:" + logPath);
        // The path is passed to native code before the level checks are queried.
        initLog(logPath);
        // A positive native return enables that level; zero or a negative value disables it.
        mCanLogI = canOpenLogI() > 0;
        mCanLogE = canOpenLogE() > 0;
    }
}
