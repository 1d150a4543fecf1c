/*
 * Formats dates with three shared patterns and finds the next midnight in the device's default
 * time zone.
 */
package com.calnetor.irobot.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static final SimpleDateFormat MMDD = new SimpleDateFormat("MM-dd", Locale.CHINA);
    public static final SimpleDateFormat YYYYMM = new SimpleDateFormat("yyyy-MM", Locale.CHINA);
    public static final SimpleDateFormat YYYYMDD = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

    public static String format(Date date, SimpleDateFormat format) {
        // SimpleDateFormat keeps mutable state, so calls on a shared instance are serialized by
        // locking on that instance.
        synchronized (format) {
            return format.format(date);
        }
    }

    public static String format(long time, SimpleDateFormat format) {
        return format(new Date(time), format);
    }

    /** Start of the next day: a portfolio bought today shows its first return from then on. */
    public static long getHasReturnTime() {
        Calendar c = Calendar.getInstance();
        // Adding a day rolls over the month and year. For example, at 15:30 on 31 January this
        // gives 00:00:00.000 on 1 February.
        c.add(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
