/*
 * Replaces the combined highlighter's lookup at a touched x value. Every highlight-enabled data
 * set in every sub-data of the combined data adds highlights for its entries closest to that x.
 * Each highlight is tagged with the index of the sub-data it came from.
 */
package com.calnetor.common_chart.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.highlight.CombinedHighlighter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public class ExternalCombinedHighlighter extends CombinedHighlighter {
    public ExternalCombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart, barChart);
    }

    @Override
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        // The inherited buffer is cleared and then returned as is, so the same list object is
        // reused on every call. A caller that keeps it will see it overwritten by the next lookup.
        mHighlightBuffer.clear();
        List<BarLineScatterCandleBubbleData> chartData = mChart.getCombinedData().getAllData();
        for (int i = 0; i < chartData.size(); i++) {
            int dataSetCount = chartData.get(i).getDataSetCount();
            for (int j = 0; j < dataSetCount; j++) {
                IDataSet dataSet = chartData.get(i).getDataSetByIndex(j);
                if (dataSet.isHighlightEnabled()) {
                    // With Rounding.CLOSEST, an entry is picked even when none sits exactly at
                    // xVal. For xVal 3.4 and entries at 3 and 4, the entry at 3 is used. Here j is
                    // the data set's index inside sub-data i only.
                    List<Highlight> highlights = buildHighlights(dataSet, j, xVal, DataSet.Rounding.CLOSEST);
                    for (Highlight highlight: highlights) {
                        // Data set index j alone cannot tell a line set 0 from a bar set 0, so the
                        // sub-data index i is stored with it.
                        highlight.setDataIndex(i);
                        mHighlightBuffer.add(highlight);
                    }
                }
            }
        }
        return mHighlightBuffer;
    }
}
