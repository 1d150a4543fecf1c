/*
 * Bar entry with a mutable timestamp; its protected constructor starts at x 0 and y 0, leaving
 * values to subclasses or same-package code.
 */
package com.calnetor.common_chart_v2.data;

import com.github.mikephil.charting.data.BarEntry;

public class TimeBarEntry extends BarEntry {

    // 对应的时间戳
    private long timestamp;

    protected TimeBarEntry() {
        super(0f, 0f);
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
