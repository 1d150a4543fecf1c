package com.calnetor.common_chart.data;

import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Supplies the extra lines of a chart and styles each one as a data set.
 */
public interface ILine {
    List<MPLine> getLines();

    /**
     * Builds the styled data set for one line taken from getLines().
     */
    LineDataSet setDataSetWithStyle(MPLine line);
}
