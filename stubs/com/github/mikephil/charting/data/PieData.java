// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.Collections;
import java.util.List;

/** MPAndroidChart 1.x: one data set of slices, one x label per slice. */
public class PieData extends ChartData<IDataSet<Entry>> {
    public PieData(List<String> xVals, PieDataSet dataSet) {
        super(xVals, Collections.<IDataSet<Entry>>singletonList(dataSet));
    }

    public PieDataSet getDataSet() { return (PieDataSet) mDataSets.get(0); }

    /** Sum of the slice values. */
    public float getYValueSum() {
        float sum = 0f;
        for (Entry e : getDataSet().getValues()) sum += e.getVal();
        return sum;
    }
}
