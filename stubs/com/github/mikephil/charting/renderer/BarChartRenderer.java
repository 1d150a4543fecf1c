// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** One rectangle per entry, from zero to y, bar width in x units. */
public class BarChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BarDataProvider mChart;
    protected RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    /**
     * Empty here, while the library allocates a bar buffer for each data set.
     */
    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (int i = 0; i < barData.getDataSetCount(); i++) {
            IBarDataSet set = barData.getDataSetByIndex(i);
            if (set.isVisible()) drawDataSet(c, set, i);
        }
    }

    protected void prepareBarRect(BarEntry e, float barWidthHalf, Transformer trans) {
        float y = e.getY() * mAnimator.getPhaseY();
        // This stub draws a stacked entry as one bar of its total y, while the library draws each
        // stack segment separately.
        mBarRect.set(e.getX() - barWidthHalf, Math.max(y, 0f), e.getX() + barWidthHalf, Math.min(y, 0f));
        trans.rectValueToPixel(mBarRect);
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency(), dataSet.getAxisDependencyIndex());
        float half = mChart.getBarData().getBarWidth() / 2f;
        int count = (int) Math.ceil(dataSet.getEntryCount() * mAnimator.getPhaseX());
        for (int j = 0; j < count; j++) {
            BarEntry e = dataSet.getEntryForIndex(j);
            if (e == null || Float.isNaN(e.getY())) continue;
            prepareBarRect(e, half, trans);
            if (!mViewPortHandler.isInBoundsLeft(mBarRect.right) || !mViewPortHandler.isInBoundsRight(mBarRect.left)) continue;
            mRenderPaint.setColor(dataSet.getColor(j));
            // This stub draws only the filled rect, while the library can also draw bar shadows
            // and borders.
            c.drawRect(mBarRect, mRenderPaint);
        }
    }

    /**
     * Empty here, while the library draws value labels and icons for the bars.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData barData = mChart.getBarData();
        if (barData == null) return;
        for (Highlight high : indices) {
            if (!forThisData(high, mDataIndex)) continue;
            IBarDataSet set = barData.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (!isInBoundsX(e, set)) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex());
            prepareBarRect(e, barData.getBarWidth() / 2f, trans);
            high.setDraw(mBarRect.centerX(), mBarRect.top);
            mHighlightPaint.setStyle(android.graphics.Paint.Style.FILL);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setAlpha(set.getHighLightAlpha());
            c.drawRect(mBarRect, mHighlightPaint);
            mHighlightPaint.setStyle(android.graphics.Paint.Style.STROKE);
        }
    }
}
