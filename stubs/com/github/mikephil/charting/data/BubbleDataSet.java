// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBubbleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

public class BubbleDataSet extends DataSet<BubbleEntry> implements IBubbleDataSet {
    protected float mMaxSize;
    protected boolean mNormalizeSize = true;
    private float mHighlightCircleWidth = 2.5f;

    public BubbleDataSet(List<BubbleEntry> values, String label) {
        super(values, label);
    }

    @Override
    protected void calcMinMax(BubbleEntry e) {
        super.calcMinMax(e);
        if (e != null && e.getSize() > mMaxSize) mMaxSize = e.getSize();
    }

    @Override
    public void calcMinMax() {
        mMaxSize = 0;
        super.calcMinMax();
    }

    public void setHighlightCircleWidth(float width) { mHighlightCircleWidth = Utils.convertDpToPixel(width); }
    @Override public float getHighlightCircleWidth() { return mHighlightCircleWidth; }
    @Override public float getMaxSize() { return mMaxSize; }
    @Override public boolean isNormalizeSizeEnabled() { return mNormalizeSize; }
    public void setNormalizeSizeEnabled(boolean enabled) { mNormalizeSize = enabled; }
}
