/*
 * Line entry extended with a mutable timestamp, which stays 0 until setTimestamp is called.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.Entry;

public class TimeEntry extends Entry {


    // 对应的时间戳
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
