// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import java.util.List;

/** MPAndroidChart 1.x: the slices of a pie; sliceSpace is the gap between slices. */
public class PieDataSet extends DataSet<Entry> {
    private float mSliceSpace = 0f;

    public PieDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float degrees) { mSliceSpace = Math.max(0f, Math.min(45f, degrees)); }
    public float getSliceSpace() { return mSliceSpace; }
}
