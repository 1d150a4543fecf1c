// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Shadow line from low to high and a body from open to close, coloured rising/falling/neutral. */
public class CandleStickChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (ICandleDataSet set : data.getDataSets()) {
            if (set.isVisible()) drawDataSet(c, set);
        }
    }

    protected int colorOf(ICandleDataSet set, CandleEntry e, int index) {
        if (e.getOpen() > e.getClose()) return set.getDecreasingColor() == 0x112233 ? set.getColor(index) : set.getDecreasingColor();
        if (e.getOpen() < e.getClose()) return set.getIncreasingColor() == 0x112233 ? set.getColor(index) : set.getIncreasingColor();
        // When open equals close, the library goes straight to the neutral colour, while this stub
        // first compares close with the entry value.
        if (!Float.isNaN(e.getValue()) && e.getClose() != e.getValue()) {
            return e.getClose() > e.getValue() ? set.getIncreasingColor() : set.getDecreasingColor();
        }
        return set.getNeutralColor() == 0x112233 ? set.getColor(index) : set.getNeutralColor();
    }

    protected void drawDataSet(Canvas c, ICandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex());
        float phaseY = mAnimator.getPhaseY();
        float barSpace = set.getBarSpace();
        mXBounds.set(mChart, set);
        mRenderPaint.setStrokeWidth(set.getShadowWidth());
        for (int j = mXBounds.min; j <= mXBounds.range + mXBounds.min; j++) {
            CandleEntry e = set.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getHigh())) continue;
            int color = colorOf(set, e, j);
            // With the candle bar shown, the library draws the shadow only outside the body, from
            // high down to the body and from low up to it; without the bar it draws open and close
            // ticks, which this stub omits.
            float[] shadow = {e.getX(), e.getHigh() * phaseY, e.getX(), e.getLow() * phaseY};
            trans.pointValuesToPixel(shadow);
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() || set.getShadowColor() == 0x112233 ? color : set.getShadowColor());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            c.drawLines(shadow, mRenderPaint);
            if (!set.getShowCandleBar()) continue;
            float[] body = {e.getX() - 0.5f + barSpace, e.getClose() * phaseY, e.getX() + 0.5f - barSpace, e.getOpen() * phaseY};
            trans.pointValuesToPixel(body);
            mRenderPaint.setColor(color);
            if (e.getOpen() > e.getClose()) mRenderPaint.setStyle(set.getDecreasingPaintStyle());
            else if (e.getOpen() < e.getClose()) mRenderPaint.setStyle(set.getIncreasingPaintStyle());
            else mRenderPaint.setStyle(Paint.Style.STROKE);
            float top = Math.min(body[1], body[3]), bottom = Math.max(body[1], body[3]);
            if (bottom - top < 1f) c.drawLine(body[0], top, body[2], top, mRenderPaint);
            else c.drawRect(body[0], top, body[2], bottom, mRenderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CandleData data = mChart.getCandleData();
        if (data != null) drawHighlightLines(c, mChart, data.getDataSets(), indices, mDataIndex);
    }
}
