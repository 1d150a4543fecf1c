package com.calnetor.common_chart.data;

import com.github.mikephil.charting.data.BarDataSet;

import java.util.List;

/**
 * Supplies the extra bars of a chart and styles each one as a data set.
 */
public interface IBar {
    List<MPBar> getBars();

    /**
     * Builds the styled data set for one bar taken from getBars().
     */
    BarDataSet setDataSetWithStyle(MPBar bar);
}
