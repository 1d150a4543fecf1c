package com.calnetor.common.net.interceptor.newlog;

import android.util.Log;

/**
 * A helper for log, you can replace this with your own log system.
 */
class I {
    /**
     * Two prefixes alternate so consecutive changed tags differ, e.g. ". Net" then " .Net".
     */
    private static String[] prefix = {". ", " ."};
    private static int index = 0;

    static void log(int priority, String tag, String msg, boolean tagChanged) {
        String finalTag = getFinalTag(tag, tagChanged);
        // The logger name carries the alternating prefix only when tagChanged is true.
        java.util.logging.Logger logger = java.util.logging.Logger.getLogger(tagChanged ? finalTag : tag);
        // Everything but Log.INFO is logged as a warning
        if (priority != Log.INFO) {
            logger.log(java.util.logging.Level.WARNING, msg);
        } else {
            logger.log(java.util.logging.Level.INFO, msg);
        }
    }

    private static String getFinalTag(String tag, boolean tagChanged) {
        if (tagChanged) {
            // Flips between 0 and 1; this static state is shared and unsynchronized.
            index ^= 1;
            tag = prefix[index] + tag;
        }
        return tag;
    }
}
