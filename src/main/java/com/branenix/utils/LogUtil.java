/*
 * Writes debug and error messages to the Android log under one fixed tag.
 */
package com.branenix.utils;

import android.util.Log;

/**
 * Logging under one tag.
 */
public class LogUtil {

    private static final String TAG = "branenix";

    public static void d(String msg) {
        // String.valueOf turns a null message into the text null, so logging never receives a null
        // message.
        Log.d(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
