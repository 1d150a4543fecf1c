package com.calnetor.common_chart_v2.renderer.axis;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;

/**
 * Y axis renderer for the first axis of one side of a chart; initDefault() gives the axis the
 * common look (labels inside the chart) and controllers override it to adjust.
 */
public class BaseYAxisRenderer2 extends YAxisRenderer {
    protected BarLineChartBase<?> mChart;

    public BaseYAxisRenderer2(BarLineChartBase<?> chart, YAxis.AxisDependency which) {
        super(chart.getViewPortHandler(), chart.getAxis(which), chart.getTransformer(which));
        mChart = chart;
    }

    public YAxis.AxisDependency getAxisDependency() {
        // Read from the axis, so it matches the side given to the constructor.
        return mYAxis.getAxisDependency();
    }

    /**
     * Configures the axis passed in, which need not be the axis this renderer draws.
     */
    public void initDefault(YAxis yAxis) {
        yAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        yAxis.setDrawGridLines(true);
    }
}
