// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/** One sub renderer per part of the combined data, in the chart's draw order. */
public class CombinedChartRenderer extends DataRenderer {
    protected List<DataRenderer> mRenderers = new ArrayList<>();
    protected CombinedChart mChart;

    public CombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        createRenderers();
    }

    public void createRenderers() {
        mRenderers.clear();
        CombinedData data = mChart.getCombinedData();
        for (CombinedChart.DrawOrder order : mChart.getDrawOrder()) {
            switch (order) {
                case BAR:
                    // Unlike MPAndroidChart, this stub adds a sub renderer even when the combined
                    // data is null, and the SCATTER order falls to default and gets no renderer.
                    if (data == null || data.getBarData() != null) mRenderers.add(new BarChartRenderer(mChart, mAnimator, mViewPortHandler));
                    break;
                case BUBBLE:
                    if (data == null || data.getBubbleData() != null) mRenderers.add(new BubbleChartRenderer(mChart, mAnimator, mViewPortHandler));
                    break;
                case LINE:
                    if (data == null || data.getLineData() != null) mRenderers.add(new LineChartRenderer(mChart, mAnimator, mViewPortHandler));
                    break;
                case CANDLE:
                    if (data == null || data.getCandleData() != null) mRenderers.add(new CandleStickChartRenderer(mChart, mAnimator, mViewPortHandler));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void initBuffers() {
        for (DataRenderer r : mRenderers) r.initBuffers();
    }

    @Override
    public void drawData(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawData(c);
    }

    @Override
    public void drawValues(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawValues(c);
    }

    @Override
    public void drawExtras(Canvas c) {
        for (DataRenderer r : mRenderers) r.drawExtras(c);
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getCombinedData();
        if (data == null) return;
        for (DataRenderer r : mRenderers) {
            Object part = null;
            if (r instanceof BarChartRenderer) part = data.getBarData();
            else if (r instanceof LineChartRenderer) part = data.getLineData();
            else if (r instanceof CandleStickChartRenderer) part = data.getCandleData();
            else if (r instanceof BubbleChartRenderer) part = data.getBubbleData();
            int index = data.getAllData().indexOf(part);
            if (r instanceof BarLineScatterCandleBubbleRenderer) ((BarLineScatterCandleBubbleRenderer) r).setDataIndex(index);
            // Each sub renderer receives every highlight here, whereas MPAndroidChart passes it
            // only those whose data index matches its part or is -1.
            r.drawHighlighted(c, indices);
        }
    }

    public DataRenderer getSubRenderer(int index) {
        return index >= 0 && index < mRenderers.size() ? mRenderers.get(index) : null;
    }

    public List<DataRenderer> getSubRenderers() { return mRenderers; }

    public void setSubRenderers(List<DataRenderer> renderers) { mRenderers = renderers; }
}
