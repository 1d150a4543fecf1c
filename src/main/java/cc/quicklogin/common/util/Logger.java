/*
 * Sends SDK messages to android.util.Log under two fixed tags behind two static switches. Info,
 * warning and error messages print only after setLogEnabled(true). Debug messages and logException
 * print only when debugEnabled is true. An empty tag passed to a private writer falls back to that
 * writer's default tag.
 */
package cc.quicklogin.common.util;

import android.text.TextUtils;
import android.util.Log;

import cc.quicklogin.common.exception.ErrorCode;

public class Logger {

    private static final String DEBUG_TAG = "WEBDID_DEBUG";
    private static final String DEFAULT_TAG = "WEBDID";

    private static boolean logEnabled;
    private static boolean debugEnabled;

    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static void logInfo(String message) {
        infoLog(DEFAULT_TAG, message, null);
    }

    public static void logDebug(String debugLogger) {
        debugLog(DEBUG_TAG, debugLogger, null);
    }

    public static void logWarning(String warning) {
        warningLog(DEFAULT_TAG, warning, null);
    }


    /**
     * Uses the debug path, so exceptions logged here follow debugEnabled and the debug tag rather
     * than the error path.
     */
    public static void logException(Throwable e) {
        debugLog(DEBUG_TAG, "", e);
    }

    public static void logErrorException(Throwable e) {
        logError(ErrorCode.DEFAULT_ERROR.getCode(), "", e);
    }

    /**
     * Builds "errCode:<code>,msg:<msg>", e.g. "errCode:5,msg:" for code 5 and an empty message,
     * and logs it at info level with the throwable's stack trace.
     */
    public static void logError(int errorCode, String errorMsg, Throwable e) {
        infoLog(DEFAULT_TAG, "errCode:" + errorCode + ",msg:" + errorMsg, e);
    }


    private static void infoLog(String tag, String msg, Throwable libTh) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        if (logEnabled) {
            Log.i(tag, msg, libTh);
        }
    }

    /**
     * Writes at info level like infoLog, but under the debug tag and the debugEnabled switch.
     */
    private static void debugLog(String tag, String msg, Throwable libTh) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEBUG_TAG;
        }
        if (debugEnabled) {
            Log.i(tag, msg, libTh);
        }
    }

    private static void warningLog(String tag, String msg, Throwable libTh) {
        if (TextUtils.isEmpty(tag)) {
            tag = DEFAULT_TAG;
        }
        if (logEnabled) {
            Log.w(tag, msg, libTh);
        }
    }
}
