// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

/** MPAndroidChart 1.x: look of the y labels and the values they show (mEntries, set by the chart). */
public class YLabels {
    public enum YLabelPosition { LEFT, RIGHT, BOTH_SIDED }

    public float[] mEntries = new float[0];
    private YLabelPosition mPosition = YLabelPosition.LEFT;
    private ValueFormatter mFormatter;
    private int mLabelCount = 6;
    private int mTextColor = 0xff000000;

    public YLabelPosition getPosition() { return mPosition; }
    public void setPosition(YLabelPosition pos) { mPosition = pos; }
    public void setFormatter(ValueFormatter f) { mFormatter = f; }
    public ValueFormatter getFormatter() { return mFormatter; }
    public void setLabelCount(int count) { mLabelCount = Math.max(2, count); }
    public int getLabelCount() { return mLabelCount; }
    public void setTextColor(int color) { mTextColor = color; }
    public int getTextColor() { return mTextColor; }

    /** The text of one value: the formatter's, or the value with up to two decimals. */
    public String getFormattedLabel(float value) {
        if (mFormatter != null) return mFormatter.getFormattedValue(value);
        return Utils.formatNumber(value, Math.abs(value) >= 100 ? 0 : 2, false);
    }

    public String getLongestLabel() {
        String longest = "";
        for (float v : mEntries) {
            String s = getFormattedLabel(v);
            if (s.length() > longest.length()) longest = s;
        }
        return longest;
    }
}
