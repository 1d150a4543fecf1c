// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;

public class BarChart extends BarLineChartBase<BarData> implements BarDataProvider {
    protected boolean mHighlightFullBarEnabled;
    private boolean mDrawValueAboveBar;
    private boolean mDrawBarShadow;
    private boolean mFitBars;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        mDrawValueAboveBar = true;
        super.init();
        // Only the renderer is set at this point. MPAndroidChart 3.x's BarChart init also sets a
        // BarHighlighter and half a unit of x-axis space at each end, and neither happens here.
        mRenderer = new BarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    /** Pads the x range by half a bar so the outer bars fit. */
    @Override
    protected void calcMinMax() {
        super.calcMinMax();
        if (mFitBars && mData != null) {
            mXAxis.calculate(mData.getXMin() - mData.getBarWidth() / 2f, mData.getXMax() + mData.getBarWidth() / 2f);
        }
    }

    /** MPAndroidChart 1.x: bars of all sets side by side, one x unit each, plus the group space. */
    @Override
    protected void calcMinMax(boolean fixedValues) {
        super.calcMinMax(fixedValues);
        int sets = Math.max(1, mData.getDataSetCount());
        mDeltaX = Math.max(1f, mData.getXValCount() * (sets + mData.getGroupSpace()));
    }

    /** MPAndroidChart 1.x: one rect per entry (stacks as segments), shadow behind when enabled. */
    @Override
    protected void drawData() {
        int count = mData.getDataSetCount();
        float space = mData.getGroupSpace();
        RectF bar = new RectF();
        for (int i = 0; i < count; i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            float barSpace = set instanceof BarDataSet ? ((BarDataSet) set).getBarSpace() : 0.15f;
            for (int j = 0; j < set.getEntryCount() * mPhaseX; j++) {
                BarEntry e = set.getEntryForIndex(j);
                float x = e.getXIndex() * (count + space) + i + space / 2f;
                float[] vals = e.getVals();
                float bottom = 0f;
                int segments = vals == null ? 1 : vals.length;
                for (int k = 0; k < segments; k++) {
                    float v = vals == null ? e.getVal() : vals[k];
                    bar.set(x + barSpace / 2f, Math.max(bottom, bottom + v), x + 1f - barSpace / 2f, Math.min(bottom, bottom + v));
                    bottom += v;
                    mTrans.rectValueToPixel(bar, mPhaseY);
                    if (isOffContentLeft(bar.right) || isOffContentRight(bar.left)) continue;
                    if (mDrawBarShadow && k == 0) {
                        mRenderPaint.setColor(set.getBarShadowColor());
                        mDrawCanvas.drawRect(bar.left, mViewPortHandler.contentTop(), bar.right, mViewPortHandler.contentBottom(), mRenderPaint);
                    }
                    mRenderPaint.setColor(set.getColor(vals == null ? j : k));
                    mDrawCanvas.drawRect(bar, mRenderPaint);
                }
            }
        }
    }

    @Override public BarData getBarData() { return mData; }
    @Override public boolean isDrawBarShadowEnabled() { return mDrawBarShadow; }
    @Override public boolean isDrawValueAboveBarEnabled() { return mDrawValueAboveBar; }
    @Override public boolean isHighlightFullBarEnabled() { return mHighlightFullBarEnabled; }
    public void setDrawBarShadow(boolean enabled) { mDrawBarShadow = enabled; }
    public void setDrawValueAboveBar(boolean enabled) { mDrawValueAboveBar = enabled; }
    public void setHighlightFullBarEnabled(boolean enabled) { mHighlightFullBarEnabled = enabled; }
    public void setFitBars(boolean enabled) { mFitBars = enabled; }
}
