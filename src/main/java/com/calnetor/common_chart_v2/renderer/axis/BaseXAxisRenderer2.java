package com.calnetor.common_chart_v2.renderer.axis;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;

/**
 * X axis renderer bound to a chart; initDefault() gives the axis the common look (labels at the
 * bottom, no axis line) and controllers override it to adjust.
 */
public class BaseXAxisRenderer2 extends XAxisRenderer {
    protected BarLineChartBase<?> mChart;

    public BaseXAxisRenderer2(BarLineChartBase<?> chart) {
        // Uses the left axis transformer, so x positions follow the left side's mapping.
        super(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT));
        mChart = chart;
    }

    public void initDefault(XAxis xAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        // Keeps the first and last labels inside the chart edges.
        xAxis.setAvoidFirstLastClipping(true);
    }
}
