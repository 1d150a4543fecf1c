package com.calnetor.common_chart.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Combined renderer of the common_chart combined charts; createRenderers() is called again whenever
 * the chart gets new data, so the sub renderers match the parts of the data.
 */
public class ExternalCombinedChartRenderer extends CombinedChartRenderer {
    /**
     * Only forwards to the stock combined renderer; its sub renderers are the ones the superclass
     * builds.
     */
    public ExternalCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
