/*
 * Combined chart that swaps any stock candle renderer for a DyCandleStickChartRenderer each time
 * its renderer rebuilds the sub renderers for new data. getCandleStickChartRenderer() then finds
 * that replacement so callers can switch its value labels. The replacement only exists once the
 * data contains candles.
 */
package com.calnetor.common_chart_v2.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.calnetor.common_chart_v2.renderer.DyCandleStickChartRenderer;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.renderer.DataRenderer;

import java.util.List;

/**
 * Combined chart whose candles are drawn by a DyCandleStickChartRenderer, so callers can switch
 * the candle value labels.
 */
public class DyCombinedChart extends CombinedChart {
    public DyCombinedChart(Context context) {
        super(context);
    }

    public DyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DyCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        // super.init() has to run first: it creates mAnimator and mViewPortHandler, which are used
        // below, and installs its own renderer, which this line then overwrites.
        super.init();
        mRenderer = new CombinedChartRenderer(this, mAnimator, mViewPortHandler) {
            @Override
            public void createRenderers() {
                // The base builds the stock renderers first. The loop then replaces candle
                // renderers in place, so each keeps its slot and its drawing order.
                super.createRenderers();
                List<DataRenderer> renderers = getSubRenderers();
                for (int i = 0; i < renderers.size(); i++) {
                    if (renderers.get(i) instanceof com.github.mikephil.charting.renderer.CandleStickChartRenderer) {
                        renderers.set(i, new DyCandleStickChartRenderer(DyCombinedChart.this, mAnimator, mViewPortHandler));
                    }
                }
            }
        };
    }

    /** The candle renderer in use, or null when the data has no candles. */
    public DyCandleStickChartRenderer getCandleStickChartRenderer() {
        // The cast holds because init always installs a CombinedChartRenderer subclass. The first
        // matching renderer is returned.
        for (DataRenderer renderer : ((CombinedChartRenderer) mRenderer).getSubRenderers()) {
            if (renderer instanceof DyCandleStickChartRenderer) {
                return (DyCandleStickChartRenderer) renderer;
            }
        }
        return null;
    }
}
