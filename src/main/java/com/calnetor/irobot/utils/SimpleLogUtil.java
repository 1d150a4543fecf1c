/*
 * Logs with the caller object's simple class name as the tag, or as a message prefix when a tag is
 * given.
 */
package com.calnetor.irobot.utils;

import android.util.Log;

/** Logs under the caller's class name. */
public class SimpleLogUtil {
    public static void d(Object caller, String msg) { Log.d(caller.getClass().getSimpleName(), msg); }
    public static void d(String tag, Object caller, String msg) { Log.d(tag, caller.getClass().getSimpleName() + ": " + msg); }
    public static void e(Object caller, String msg) { Log.e(caller.getClass().getSimpleName(), msg); }
    /**
     * Stack traces go under the fixed tag SimpleLogUtil.
     */
    public static void ex(Throwable e) { Log.e("SimpleLogUtil", "", e); }
}
