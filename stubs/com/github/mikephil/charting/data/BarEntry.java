// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

/** A bar; with yVals it is a stack whose y is the sum. */
public class BarEntry extends Entry {
    private float[] mYVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
    }

    public BarEntry(float x, float[] vals, Object data) {
        super(x, sum(vals), data);
        mYVals = vals;
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    @Override
    public BarEntry copy() {
        BarEntry e = new BarEntry(getX(), getY(), getData());
        e.mYVals = mYVals;
        return e;
    }

    public float[] getYVals() { return mYVals; }
    /** MPAndroidChart 1.x name of getYVals. */
    public float[] getVals() { return mYVals; }
    public boolean isStacked() { return mYVals != null; }
}
