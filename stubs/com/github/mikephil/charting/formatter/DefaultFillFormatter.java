// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Fills to zero, or to the axis edge when all data lie on one side of zero. */
public class DefaultFillFormatter implements IFillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider provider) {
        if (dataSet.getYMax() > 0 && dataSet.getYMin() < 0) return 0f;
        float max = provider.getYChartMax(), min = provider.getYChartMin();
        // This stub decides by the chart's range. MPAndroidChart checks the line data's range.
        if (dataSet.getYMin() >= 0) return max > 0 && min > 0 ? min : 0f;
        return max < 0 ? max : 0f;
    }
}
