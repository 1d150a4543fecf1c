package com.calnetor.common_chart.data;

/**
 * Pie data supplier of a BasePieChart.
 */
public interface IPie {
}
