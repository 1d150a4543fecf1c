package com.calnetor.common_chart.renderer;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Line renderer of the common_chart line charts; each data set is drawn on the transformer of its
 * own y axis (side and axis index).
 */
public class ExternalLineChartRenderer extends LineChartRenderer {
    /**
     * Only forwards to the stock line renderer; no drawing step is changed here.
     */
    public ExternalLineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }
}
