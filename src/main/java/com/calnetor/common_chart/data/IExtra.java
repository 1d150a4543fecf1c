package com.calnetor.common_chart.data;

/**
 * Extra content a chart carries for its owner (kept by the chart, read back with getExtra()).
 */
public interface IExtra {
}
