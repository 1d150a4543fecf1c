package com.calnetor.common_chart_v2.components;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.Entry;

/**
 * Ball marker that also reports each found entry (row position, entry, data set index and name),
 * so a marker view can fill its rows.
 */
public class MarkerMultipleBallV2 extends MarkerMultipleBall {
    public MarkerMultipleBallV2(BarLineChartBase chart) {
        super(chart);
    }

    @Override
    protected void onEntryFound(int position, Entry e, int dataSetIndex, String dataSetName) {
        // Forwards each found entry to the four-argument hook, which subclasses override to fill
        // one row per set.
        refreshContent(position, e, dataSetIndex, dataSetName);
    }

    public void refreshContent(int position, Entry e, int dataSetIndex, String dataSetName) {
    }
}
