// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

public class Entry extends BaseEntry {
    private float x = 0f;

    public Entry() {
    }

    public Entry(float x, float y) {
        super(y);
        this.x = x;
    }

    public Entry(float x, float y, Object data) {
        super(y, data);
        this.x = x;
    }

    public Entry(float x, float y, Drawable icon) {
        super(y, icon);
        this.x = x;
    }

    /** MPAndroidChart 1.x: a value at an x index (kept as y and x). */
    public Entry(float val, int xIndex) {
        super(val);
        this.x = xIndex;
    }

    public float getVal() { return getY(); }
    public void setVal(float val) { setY(val); }
    public int getXIndex() { return (int) x; }
    public void setXIndex(int xIndex) { this.x = xIndex; }

    public float getX() { return x; }
    public void setX(float x) { this.x = x; }

    public Entry copy() {
        return new Entry(x, getY(), getData());
    }

    public boolean equalTo(Entry e) {
        // The tolerance here is 0.00001. MPAndroidChart compares within Utils.FLOAT_EPSILON
        // instead.
        return e != null && e.getData() == getData() && Math.abs(e.x - x) <= 0.00001f && Math.abs(e.getY() - getY()) <= 0.00001f;
    }

    @Override
    public String toString() {
        return "Entry, x: " + x + " y: " + getY();
    }
}
