/*
 * Answers date and trading-session questions against the server clock kept by IiaTimeManager, and
 * turns timestamps into short Chinese relative texts. getTodayHourTime pins a time of day onto the
 * server's current date, and judgeInOPenMarket compares the server timestamp with four such pins.
 * Both formatters test from the newest bucket to the oldest and return at the first that fits, so
 * the order of their branches decides the result.
 */
package com.calnetor.iia.module_common.utils;

import com.calnetor.iia.module_common.manager.time.IiaTimeManager;

import java.util.Calendar;
import java.util.Locale;

/**
 * Day and market-hour checks on the server clock, and short relative date texts.
 */
public class TimeUtils {

    /**
     * One minute is 60,000 ms and one hour is 3,600,000 ms.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;

    /** Today's timestamp (server date) at hour:minute:00.000. */
    public static long getTodayHourTime(int hour, int minute) {
        Calendar calendar = IiaTimeManager.INSTANCE.getCurCalendar(Locale.CHINA);
        // Seconds and milliseconds are zeroed, so (9, 30) gives exactly 9:30:00.000 and the
        // session bounds compare cleanly.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /** True inside the A-share sessions of a trade day: 9:30-11:30 and 13:00-15:00. */
    public static boolean judgeInOPenMarket() {
        // On a non-trade day the clock is not consulted at all.
        if (!IiaTimeManager.INSTANCE.isTradeDay()) {
            return false;
        }
        long now = IiaTimeManager.INSTANCE.getServerTimeStamp();
        // Both bounds are inclusive, so 11:30:00.000 still counts as open while 11:30:00.001 does
        // not.
        return (getTodayHourTime(9, 30) <= now && now <= getTodayHourTime(11, 30))
                || (getTodayHourTime(13, 0) <= now && now <= getTodayHourTime(15, 0));
    }

    public static boolean isSameDay(long first, long second) {
        // Two timestamps share a day when both map to the same midnight, e.g. 00:00 and 23:59 of
        // one date.
        return IiaTimeManager.INSTANCE.getZeroClockTimestampByTimestamp(first)
                == IiaTimeManager.INSTANCE.getZeroClockTimestampByTimestamp(second);
    }

    /**
     * Today gives "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd", older "yyyy-MM-dd".
     */
    public static String formatDateByCompareNow(long timestamp) {
        long now = IiaTimeManager.INSTANCE.getServerTimeStamp();
        long today = IiaTimeManager.INSTANCE.getZeroClockTimestampByTimestamp(now);
        // A timestamp later than now also lands in this first branch and shows as a time of day.
        if (timestamp >= today) {
            return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "HH:mm", timestamp);
        }
        // Subtracting 24 hours from today's midnight gives yesterday's midnight, so everything
        // from then up to today's midnight is yesterday.
        if (timestamp >= today - 24 * HOUR) {
            return "昨天 " + IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "HH:mm", timestamp);
        }
        if (isSameYear(timestamp, now)) {
            return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "MM-dd", timestamp);
        }
        return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy-MM-dd", timestamp);
    }

    /**
     * Elapsed time for a feed: "刚刚" under a minute, "n分钟前" under an hour, "n小时前" today,
     * "MM月dd日" this year, "yyyy年MM月dd日" before.
     */
    public static String getTimeElapse(long timestamp) {
        long now = IiaTimeManager.INSTANCE.getServerTimeStamp();
        // A timestamp in the future gives a negative elapse, which is below MINUTE and so shows as
        // 刚刚.
        long elapse = now - timestamp;
        if (elapse < MINUTE) {
            return "刚刚";
        }
        if (elapse < HOUR) {
            // Integer division floors, so 59 min 59 s gives 59分钟前.
            return elapse / MINUTE + "分钟前";
        }
        if (timestamp >= IiaTimeManager.INSTANCE.getZeroClockTimestampByTimestamp(now)) {
            // Reached only one hour or more back; e.g. 3.5 hours ago, still today, floors to 3小时前.
            return elapse / HOUR + "小时前";
        }
        if (isSameYear(timestamp, now)) {
            return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "MM月dd日", timestamp);
        }
        return IiaTimeManager.INSTANCE.safeFormat(Locale.CHINA, "yyyy年MM月dd日", timestamp);
    }

    private static boolean isSameYear(long first, long second) {
        // The year is read through Calendar.getInstance, so it uses the device's default time zone
        // rather than the server calendar.
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(first);
        Calendar b = Calendar.getInstance();
        b.setTimeInMillis(second);
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR);
    }
}
