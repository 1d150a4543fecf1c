/*
 * Writes debug messages under the tag ChinaPay; a null message is logged as the text null.
 */
package com.lanvilio.chinapay.other;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String message) {
        Log.d("ChinaPay", String.valueOf(message));
    }
}
