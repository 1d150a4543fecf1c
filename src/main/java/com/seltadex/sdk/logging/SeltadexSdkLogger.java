package com.seltadex.sdk.logging;

import android.util.Log;

import com.seltadex.sdk.data.bean.report.SeltadexSdkReportRecord;

import java.util.Observable;

/** The SDK's log: writes to logcat and hands every line to its observers as a SeltadexSdkReportRecord. */
public final class SeltadexSdkLogger extends Observable {
    private static final SeltadexSdkLogger INSTANCE = new SeltadexSdkLogger();

    private SeltadexSdkLogger() {
    }

    public static SeltadexSdkLogger getInstance() {
        return INSTANCE;
    }

    /** The message is a String.format pattern when args are given. */
    public void log(int level, String tag, String message, Object... args) {
        // Without args the message is used as is, so a literal "%" needs no escaping; with args a
        // bad pattern throws.
        String text = args == null || args.length == 0 ? message : String.format(message, args);
        // Log.println rejects a null message; String.valueOf turns it into "null".
        Log.println(level, tag, String.valueOf(text));
        // Observable notifies only after setChanged, and calls observers on the logging thread
        // before log returns.
        setChanged();
        notifyObservers(new SeltadexSdkReportRecord(level, tag, text));
    }

    public void logThrowable(int level, String tag, Throwable tr) {
        log(level, tag, Log.getStackTraceString(tr));
    }
}
