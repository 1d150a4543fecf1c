// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.dataprovider.CombinedDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/** Highlights across all parts of a combined chart; each highlight carries its part's data index. */
public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> {
    protected BarDataProvider mBarChart;

    public CombinedHighlighter(CombinedDataProvider chart, BarDataProvider barChart) {
        super(chart);
        mBarChart = barChart;
    }

    @Override
    protected List<Highlight> getHighlightsAtXValue(float xVal, float x, float y) {
        mHighlightBuffer.clear();
        if (mChart.getCombinedData() == null) return mHighlightBuffer;
        List<BarLineScatterCandleBubbleData> all = mChart.getCombinedData().getAllData();
        for (int i = 0; i < all.size(); i++) {
            BarLineScatterCandleBubbleData data = all.get(i);
            // Every part is searched entry by entry here, bar data included, and mBarChart is
            // never used. MPAndroidChart instead hands bar data to a BarHighlighter built from the
            // bar chart, taking one highlight from it for the touch point.
            for (int j = 0; j < data.getDataSetCount(); j++) {
                IDataSet set = data.getDataSetByIndex(j);
                if (!set.isHighlightEnabled()) continue;
                for (Highlight h : buildHighlights(set, j, xVal, DataSet.Rounding.CLOSEST)) {
                    h.setDataIndex(i);
                    mHighlightBuffer.add(h);
                }
            }
        }
        return mHighlightBuffer;
    }
}
