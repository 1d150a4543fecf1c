// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BubbleData;
import com.github.mikephil.charting.data.BubbleEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BubbleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Circles whose radius follows the entry size relative to the largest. */
public class BubbleChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected BubbleDataProvider mChart;

    public BubbleChartRenderer(BubbleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    protected float radius(IBubbleDataSet set, BubbleEntry e) {
        // The library takes the smaller of the content height and one x unit in pixels, and uses
        // the square root of size over max when normalizing; this stub uses an eighth of the
        // smaller content side, a linear size and a 1 px floor.
        float max = Math.min(mViewPortHandler.contentHeight(), mViewPortHandler.contentWidth()) / 8f;
        float size = set.isNormalizeSizeEnabled() && set.getMaxSize() != 0 ? e.getSize() / set.getMaxSize() : e.getSize();
        return Math.max(1f, size * max);
    }

    @Override
    public void drawData(Canvas c) {
        BubbleData data = mChart.getBubbleData();
        if (data == null) return;
        for (IBubbleDataSet set : data.getDataSets()) {
            if (!set.isVisible()) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex());
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BubbleEntry e = set.getEntryForIndex(j);
                float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
                trans.pointValuesToPixel(p);
                mRenderPaint.setColor(set.getColor(j));
                c.drawCircle(p[0], p[1], radius(set, e), mRenderPaint);
            }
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
        BubbleData data = mChart.getBubbleData();
        if (data == null) return;
        for (Highlight high : indices) {
            if (!forThisData(high, mDataIndex)) continue;
            IBubbleDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BubbleEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            float[] p = {e.getX(), e.getY() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex()).pointValuesToPixel(p);
            high.setDraw(p[0], p[1]);
            // The library colours the highlight ring from the entry colour at half brightness, not
            // from the highlight colour.
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(set.getHighlightCircleWidth());
            c.drawCircle(p[0], p[1], radius(set, e), mHighlightPaint);
        }
    }
}
