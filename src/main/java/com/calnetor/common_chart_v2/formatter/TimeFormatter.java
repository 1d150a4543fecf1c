/*
 * Formats chart timestamps, taken as epoch milliseconds, into date strings using the pattern given
 * to the constructor. Both overloads of getFormattedValue go through the static formatter method.
 * That method reuses one SimpleDateFormat and one Date shared by every instance, and it is
 * synchronized for that reason. Each call re-applies its own pattern, so instances with different
 * patterns can share the two objects.
 */
package com.calnetor.common_chart_v2.formatter;

import com.calnetor.common_chart_v2.data.TimeBarEntry;
import com.calnetor.common_chart_v2.data.TimeEntry;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeFormatter implements IAxisEntryFormatter {

    /**
     * Created lazily on the first call, always with Locale.CHINA; later calls only swap in the new
     * pattern.
     */
    private static SimpleDateFormat mDateFormat;
    private static Date mDate;
    private String mFormatterType;

    public TimeFormatter(String formatterType){
        this.mFormatterType = formatterType;
    }

    /**
     * The lock stops one thread from changing the pattern or the time while another thread is
     * formatting with the shared objects.
     */
    public static synchronized String formatter(long timestamp, String pattern) {
        if (mDateFormat == null) {
            mDateFormat = new SimpleDateFormat(pattern, Locale.CHINA);
        } else {
            mDateFormat.applyPattern(pattern);
        }
        if (mDate == null) {
            mDate = new Date();
        }
        mDate.setTime(timestamp);
        return mDateFormat.format(mDate);
    }

    /**
     * An entry with a positive timestamp is formatted from that timestamp. Any other entry,
     * including one whose timestamp is 0 or negative, falls back to its x value read as
     * milliseconds.
     */
    @Override
    public String getFormattedValue(Entry entry, AxisBase axisBase) {
        if (entry instanceof TimeEntry) {
            TimeEntry timeEntry = (TimeEntry) entry;
            if (timeEntry.getTimestamp() > 0) {
                return formatter(timeEntry.getTimestamp(), mFormatterType);
            }
        } else if (entry instanceof TimeBarEntry) {
            TimeBarEntry timeBarEntry = (TimeBarEntry) entry;
            if (timeBarEntry.getTimestamp() > 0) {
                return formatter(timeBarEntry.getTimestamp(), mFormatterType);
            }
        }
        return getFormattedValue(entry.getX(), axisBase);
    }

    /**
     * The long cast drops the fractional part, so 1500.9f is formatted as 1500 ms.
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        return formatter((long) value, mFormatterType);
    }
}
