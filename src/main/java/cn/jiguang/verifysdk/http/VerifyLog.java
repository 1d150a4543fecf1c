/*
 * Static logging helpers that write under one fixed tag and put the caller's tag in brackets
 * before the message. The enabled flag gates debug, warn, debugMessage and infoMessage. error,
 * warnMessage and errorMessage ignore it. verbose, info, notice, fatal, trace and httpDebug have
 * empty bodies and produce no output.
 */
package cn.jiguang.verifysdk.http;

import android.util.Log;

public class VerifyLog {
    private final static String TAG = "JIGUANG-VERIFICATION";

    /**
     * Off by default. Being public and static, any code can switch it at runtime.
     */
    public static boolean enabled = false;

    public static void verbose(String tag, String msg) {
    }

    public static void debug(String tag, String msg, Throwable throwable) {
        if (enabled && isLoggable(Log.DEBUG)) {
            Log.d(TAG, "[" + tag + "] " + msg, throwable);
        }
    }

    public static void info(String tag, String msg) {
    }

    public static void notice(String tag, String msg, Throwable e) {
    }

    public static void warn(String tag, String msg, Throwable e) {
        if (enabled && isLoggable(Log.WARN)) {
            Log.w(TAG, "[" + tag + "] " + msg, e);
        }
    }

    public static void error(String tag, String msg, Throwable e) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, "[" + tag + "] " + msg, e);
        }
    }

    public static void fatal(String tag, String msg) {
    }

    public static void trace(String tag, String msg) {
    }

    private static boolean isLoggable(int level) {
        // Every level from DEBUG up passes, so among Log's levels only VERBOSE is rejected.
        return level >= Log.DEBUG;
    }


    public static void debugMessage(String tag, String message) {
        if (enabled && isLoggable(Log.DEBUG)) {
            Log.d(TAG, "[" + tag + "] " + message);

        }
    }

    public static void infoMessage(String tag, String message) {
        if (enabled && isLoggable(Log.INFO)) {
            Log.i(TAG, "[" + tag + "] " + message);

        }
    }

    public static void warnMessage(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(TAG, "[" + tag + "] " + message);

        }
    }

    public static void errorMessage(String tag, String message) {
        if (isLoggable(Log.ERROR)) {
            Log.e(TAG, "[" + tag + "] " + message);

        }
    }

    public static void httpDebug(String tag, String message) {
    }
}
