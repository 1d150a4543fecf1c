// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.interfaces;

import com.github.mikephil.charting.data.Entry;

/** MPAndroidChart 1.x: told which entry (and data set index) a tap selected. */
public interface OnChartValueSelectedListener {
    void onValueSelected(Entry e, int dataSetIndex);

    void onNothingSelected();
}
