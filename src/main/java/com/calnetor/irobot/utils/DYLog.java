/*
 * Forwards each call to android.util.Log at the same level. Every message passes through
 * String.valueOf, so a null message is logged as "null".
 */
package com.calnetor.irobot.utils;

import android.util.Log;

/** Log wrapper of the legacy app; messages without a tag go under "DYLog". */
public class DYLog {
    private static final String TAG = "DYLog";

    public static void v(String tag, String msg) { Log.v(tag, String.valueOf(msg)); }
    public static void d(String msg) { d(TAG, msg); }
    public static void d(String tag, String msg) { Log.d(tag, String.valueOf(msg)); }
    public static void i(String msg) { i(TAG, msg); }
    public static void i(String tag, String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String tag, String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String msg) { e(TAG, msg); }
    public static void e(String tag, String msg) { Log.e(tag, String.valueOf(msg)); }
    /**
     * Logs an empty message with the throwable's stack trace, always under the DYLog tag.
     */
    public static void printStackTrace(Throwable e) { Log.e(TAG, "", e); }
}
