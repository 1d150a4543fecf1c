// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.LineChartRenderer;

public class LineChart extends BarLineChartBase<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mRenderer = new LineChartRenderer(this, mAnimator, mViewPortHandler);
    }

    @Override
    public LineData getLineData() { return mData; }

    /** MPAndroidChart 1.x: each set as a line through its entries (x index, value), with fill and circles. */
    @Override
    protected void drawData() {
        for (ILineDataSet set : mData.getDataSets()) {
            int count = (int) Math.ceil(set.getEntryCount() * mPhaseX);
            if (count == 0) continue;
            Path line = new Path();
            float[] pts = new float[count * 2];
            // Only straight segments are drawn. Unlike the library, a set in cubic mode still gets
            // straight lines here.
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                pts[j * 2] = e.getXIndex();
                pts[j * 2 + 1] = e.getVal() * mPhaseY;
            }
            mTrans.pointValuesToPixel(pts);
            line.moveTo(pts[0], pts[1]);
            for (int j = 1; j < count; j++) line.lineTo(pts[j * 2], pts[j * 2 + 1]);
            if (set.isDrawFilledEnabled() && count > 1) {
                Path fill = new Path(line);
                float[] base = {0f, Math.max(mYChartMin, Math.min(0f, mYChartMax))};
                mTrans.pointValuesToPixel(base);
                fill.lineTo(pts[count * 2 - 2], base[1]);
                fill.lineTo(pts[0], base[1]);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(set.getFillColor());
                mRenderPaint.setAlpha(set.getFillAlpha());
                mDrawCanvas.drawPath(fill, mRenderPaint);
                mRenderPaint.setAlpha(255);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getLineWidth());
            mRenderPaint.setColor(set.getColor());
            mDrawCanvas.drawPath(line, mRenderPaint);
            mRenderPaint.setStyle(Paint.Style.FILL);
            if (set.isDrawCirclesEnabled()) {
                for (int j = 0; j < count; j++) {
                    mRenderPaint.setColor(set.getCircleColor(j));
                    mDrawCanvas.drawCircle(pts[j * 2], pts[j * 2 + 1], set.getCircleRadius(), mRenderPaint);
                }
            }
        }
    }
}
