package com.branenix.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds as text.
 */
public class TimeFormatUtil {

    private static String format(String pattern, long time) {
        // A new formatter each call because SimpleDateFormat is not thread-safe; the default time
        // zone applies.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** "yyyy-MM-dd HH:mm". */
    public static String getTimeFormat(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** "yyyyMMddHHmmss", a request time stamp. */
    public static String getTimeFormat5(long time) {
        return format("yyyyMMddHHmmss", time);
    }

    /** "MM-dd HH:mm". */
    public static String getTimeFormat7(long time) {
        return format("MM-dd HH:mm", time);
    }

    /** "MM-dd" within the current year, else "yyyy-MM-dd". */
    public static String getFormatTimeNoSameYear(long time) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(time);
        // Both years are read in the default time zone.
        return format(now.get(Calendar.YEAR) == then.get(Calendar.YEAR) ? "MM-dd" : "yyyy-MM-dd", time);
    }

    /** Whole hours from start to end. */
    public static long getDateHour(long end, long start) {
        // Truncates toward zero: 90 minutes gives 1, and -90 minutes gives -1.
        return (end - start) / (60 * 60 * 1000L);
    }
}
