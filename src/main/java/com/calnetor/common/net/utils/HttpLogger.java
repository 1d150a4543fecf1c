/*
 * Formats each line from an OkHttp logging interceptor: JSON bodies go to LogJsonUtils.printJson,
 * request and response start lines open a border, END lines close it, and everything else is
 * printed behind a left bar.
 */
package com.calnetor.common.net.utils;

import android.util.Log;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Log with border.
 *
 */
public class HttpLogger implements HttpLoggingInterceptor.Logger {

    private static final String TAG = "HttpLogger";

    private StringBuilder mMessage = new StringBuilder();

    @Override
    public void log(String message) {

        if (message == null) {
            return;
        }

        if ((message.startsWith("{") && message.endsWith("}"))
                || (message.startsWith("[") && message.endsWith("]"))) {
            LogJsonUtils.printJson(TAG, message);
            return;
        } else if (message.startsWith("--> END")) {
            Log.d(TAG, "║ " + message);
            LogJsonUtils.printLine(TAG, false);
            return;
        } else if (message.startsWith("--> ")) {
            LogJsonUtils.printLine(TAG, true);
            Log.d(TAG, "║ " + message);
            return;
        } else if (message.startsWith("<-- END")) {
            Log.d(TAG, "║ " + message);
            LogJsonUtils.printLine(TAG, false);
            return;
        } else if (message.startsWith("<-- ")) {
            LogJsonUtils.printLine(TAG, true);
            Log.d(TAG, "║ " + message);
            return;
        }

        Log.d(TAG, "║ " + message);
    }
}
