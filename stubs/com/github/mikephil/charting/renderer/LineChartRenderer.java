// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Straight segments between entries (NaN breaks the line), optional fill and circles. */
public class LineChartRenderer extends BarLineScatterCandleBubbleRenderer {
    protected LineDataProvider mChart;
    protected Canvas mBitmapCanvas;
    protected Path mGenerateFilledPathBuffer = new Path();
    protected float[] mLineBuffer = new float[4];

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }


    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        // Lines are drawn straight onto the given canvas here, whereas MPAndroidChart draws them
        // into a bitmap that it then draws onto the canvas.
        mBitmapCanvas = c;
        for (ILineDataSet set : lineData.getDataSets()) {
            if (set.isVisible() && set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    protected void drawDataSet(Canvas c, ILineDataSet dataSet) {
        mRenderPaint.setStrokeWidth(dataSet.getLineWidth());
        mRenderPaint.setPathEffect(dataSet.getDashPathEffect());
        // Every data set is drawn with straight or stepped segments here, whereas MPAndroidChart
        // picks the drawing by the set's mode and draws cubic and horizontal Bézier curves for
        // those modes.
        drawLinear(c, dataSet);
        mRenderPaint.setPathEffect(null);
    }

    protected void drawLinear(Canvas c, ILineDataSet dataSet) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency(), dataSet.getAxisDependencyIndex());
        float phaseY = mAnimator.getPhaseY();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mXBounds.set(mChart, dataSet);
        if (dataSet.isDrawFilledEnabled() && dataSet.getEntryCount() > 0) drawLinearFill(c, dataSet, trans, mXBounds);
        boolean stepped = dataSet.isDrawSteppedEnabled();
        for (int j = mXBounds.min; j < mXBounds.min + mXBounds.range; j++) {
            Entry e1 = dataSet.getEntryForIndex(j);
            Entry e2 = dataSet.getEntryForIndex(j + 1);
            if (e1 == null || e2 == null || Float.isNaN(e1.getY()) || Float.isNaN(e2.getY())) continue;
            mLineBuffer = stepped
                    ? new float[]{e1.getX(), e1.getY() * phaseY, e2.getX(), e1.getY() * phaseY, e2.getX(), e1.getY() * phaseY, e2.getX(), e2.getY() * phaseY}
                    : new float[]{e1.getX(), e1.getY() * phaseY, e2.getX(), e2.getY() * phaseY};
            trans.pointValuesToPixel(mLineBuffer);
            mRenderPaint.setColor(dataSet.getColor(j));
            c.drawLines(mLineBuffer, mRenderPaint);
        }
        // Circles are drawn inside this method here, whereas MPAndroidChart draws them in
        // drawExtras.
        if (dataSet.isDrawCirclesEnabled()) {
            mRenderPaint.setStyle(Paint.Style.FILL);
            for (int j = mXBounds.min; j <= mXBounds.min + mXBounds.range; j++) {
                Entry e = dataSet.getEntryForIndex(j);
                if (e == null || Float.isNaN(e.getY())) continue;
                float[] p = {e.getX(), e.getY() * phaseY};
                trans.pointValuesToPixel(p);
                if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
                mRenderPaint.setColor(dataSet.getCircleColor(j));
                c.drawCircle(p[0], p[1], dataSet.getCircleRadius(), mRenderPaint);
                if (dataSet.isDrawCircleHoleEnabled()) {
                    mRenderPaint.setColor(dataSet.getCircleHoleColor());
                    c.drawCircle(p[0], p[1], dataSet.getCircleHoleRadius(), mRenderPaint);
                }
            }
        }
    }

    protected void drawLinearFill(Canvas c, ILineDataSet dataSet, Transformer trans, XBounds bounds) {
        float fillMin = dataSet.getFillFormatter().getFillLinePosition(dataSet, mChart);
        Path filled = mGenerateFilledPathBuffer;
        filled.reset();
        boolean started = false;
        float lastX = 0;
        for (int x = bounds.min; x <= bounds.min + bounds.range; x++) {
            Entry e = dataSet.getEntryForIndex(x);
            if (e == null || Float.isNaN(e.getY())) continue;
            if (!started) {
                filled.moveTo(e.getX(), fillMin);
                started = true;
            }
            filled.lineTo(e.getX(), e.getY() * mAnimator.getPhaseY());
            lastX = e.getX();
        }
        if (!started) return;
        filled.lineTo(lastX, fillMin);
        filled.close();
        trans.pathValueToPixel(filled);
        if (dataSet.getFillDrawable() != null) {
            int save = c.save();
            c.clipPath(filled);
            dataSet.getFillDrawable().setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(), (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
            dataSet.getFillDrawable().draw(c);
            c.restoreToCount(save);
        } else {
            drawFilledPath(c, filled, dataSet.getFillColor(), dataSet.getFillAlpha());
        }
    }

    protected void drawFilledPath(Canvas c, Path filledPath, int fillColor, int fillAlpha) {
        int color = (fillAlpha << 24) | (fillColor & 0xffffff);
        Paint.Style previous = mRenderPaint.getStyle();
        int previousColor = mRenderPaint.getColor();
        mRenderPaint.setStyle(Paint.Style.FILL);
        mRenderPaint.setColor(color);
        c.drawPath(filledPath, mRenderPaint);
        mRenderPaint.setColor(previousColor);
        mRenderPaint.setStyle(previous);
    }

    /**
     * The body is empty here, so no value text is drawn, whereas MPAndroidChart draws each entry's
     * formatted value when the set enables it.
     */
    @Override
    public void drawValues(Canvas c) {
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData lineData = mChart.getLineData();
        if (lineData == null) return;
        drawHighlightLines(c, mChart, lineData.getDataSets(), indices, mDataIndex);
    }
}
