// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

public class BubbleEntry extends Entry {
    private float mSize;

    public BubbleEntry(float x, float y, float size) {
        super(x, y);
        mSize = size;
    }

    public BubbleEntry(float x, float y, float size, Object data) {
        super(x, y, data);
        mSize = size;
    }

    @Override
    public BubbleEntry copy() { return new BubbleEntry(getX(), getY(), mSize, getData()); }
    public float getSize() { return mSize; }
    public void setSize(float size) { mSize = size; }
}
