// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

/** One candle; its y is the middle of high and low. */
public class CandleEntry extends Entry {
    private float mShadowHigh;
    private float mShadowLow;
    private float mOpen;
    private float mClose;
    /** Reference value, e.g. the previous close; NaN when not given. */
    private float mValue = Float.NaN;

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close) {
        super(x, (shadowH + shadowL) / 2f);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, Object data) {
        super(x, (shadowH + shadowL) / 2f, data);
        mShadowHigh = shadowH;
        mShadowLow = shadowL;
        mOpen = open;
        mClose = close;
    }

    public CandleEntry(float x, float shadowH, float shadowL, float open, float close, float value, Object data) {
        this(x, shadowH, shadowL, open, close, data);
        mValue = value;
    }

    public float getValue() { return mValue; }

    @Override
    public float getY() { return super.getY(); }
    @Override
    public CandleEntry copy() { return new CandleEntry(getX(), mShadowHigh, mShadowLow, mOpen, mClose, getData()); }
    public float getHigh() { return mShadowHigh; }
    public void setHigh(float v) { mShadowHigh = v; }
    public float getLow() { return mShadowLow; }
    public void setLow(float v) { mShadowLow = v; }
    public float getOpen() { return mOpen; }
    public void setOpen(float v) { mOpen = v; }
    public float getClose() { return mClose; }
    public void setClose(float v) { mClose = v; }
}
