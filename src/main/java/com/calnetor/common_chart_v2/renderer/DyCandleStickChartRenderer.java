/*
 * Draws two candle value labels per data set in place of the stock ones: the highest high and the
 * lowest low among the candles in the visible x range. setDrawDyValue(false) turns all labels off,
 * and sets with values disabled or with no entries are skipped. Labels are placed through the
 * set's own axis transformer. The low label is moved down by one text height so it sits below its
 * point.
 */
package com.calnetor.common_chart_v2.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Candle renderer that can label the highest high and the lowest low of the visible candles.
 */
public class DyCandleStickChartRenderer extends com.github.mikephil.charting.renderer.CandleStickChartRenderer {
    /**
     * True by default.
     */
    private boolean mDrawDyValue = true;

    public DyCandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    public void setDrawDyValue(boolean draw) {
        mDrawDyValue = draw;
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getCandleData();
        // super.drawValues is never called, so the stock labels never appear, and with no candle
        // data nothing is drawn.
        if (!mDrawDyValue || data == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            ICandleDataSet set = data.getDataSetByIndex(i);
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) {
                continue;
            }
            // Sets min and range to the entry indexes visible on screen, taking the animator's x
            // phase into account.
            mXBounds.set(mChart, set);
            CandleEntry max = null;
            CandleEntry min = null;
            // The bound is inclusive: with min 10 and range 5, indexes 10 to 15 are checked.
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                CandleEntry e = set.getEntryForIndex(j);
                // An entry with a NaN high is a gap and counts for neither extreme.
                if (e == null || Float.isNaN(e.getHigh())) {
                    continue;
                }
                // The strict comparison keeps the first of several equal highs; the low test below
                // works the same way.
                if (max == null || e.getHigh() > max.getHigh()) {
                    max = e;
                }
                if (min == null || e.getLow() < min.getLow()) {
                    min = e;
                }
            }
            // max and min are always set together, so a null max means there is no usable candle
            // in view.
            if (max == null) {
                continue;
            }
            Transformer trans = mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex());
            applyValueTextStyle(set);
            // Both points are converted in one call: p[0] and p[1] for the high, p[2] and p[3] for
            // the low.
            float[] p = {max.getX(), max.getHigh(), min.getX(), min.getLow()};
            trans.pointValuesToPixel(p);
            drawValue(c, set.getValueFormatter(), max.getHigh(), max, i, p[0], p[1], set.getValueTextColor());
            // Adding the text size moves the text baseline down so the label sits under the low
            // point.
            drawValue(c, set.getValueFormatter(), min.getLow(), min, i, p[2], p[3] + mValuePaint.getTextSize(), set.getValueTextColor());
        }
    }
}
