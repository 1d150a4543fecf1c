package com.seltadex.sdk.data.bean.report;

/** One log line of the SDK, as sent to the log server (as JSON) and given to the logger's observers. */
public class SeltadexSdkReportRecord {
    public final int level;
    public final String tag;
    public final String message;
    /**
     * Set when the record is built, so it is the time the line was logged, not the time it was
     * sent.
     */
    public final long time = System.currentTimeMillis();

    public SeltadexSdkReportRecord(int level, String tag, String message) {
        this.level = level;
        this.tag = tag;
        this.message = message;
    }

    @Override
    public String toString() {
        return tag + ": " + message;
    }
}
