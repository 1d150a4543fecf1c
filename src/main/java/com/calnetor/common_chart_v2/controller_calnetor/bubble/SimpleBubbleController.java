package com.calnetor.common_chart_v2.controller_calnetor.bubble;

import com.github.mikephil.charting.charts.BubbleChart;
import com.github.mikephil.charting.data.BubbleData;

/**
 * Bubble chart with a plain look (no description, no touch zoom); initSet() runs from the
 * constructor so subclasses can fix the axis ranges there.
 */
public class SimpleBubbleController {
    protected BubbleChart mChart;

    public SimpleBubbleController(BubbleChart chart) {
        // initSet() runs inside the constructor, before subclass fields are set, so overrides must
        // not read them.
        mChart = chart;
        initSet();
    }

    public BubbleChart getChart() {
        return mChart;
    }

    protected void initSet() {
        mChart.getDescription().setEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setNoDataText("");
    }

    public void setData(BubbleData data) {
        // Redraws at once; no axis refit happens here.
        mChart.setData(data);
        mChart.invalidate();
    }
}
