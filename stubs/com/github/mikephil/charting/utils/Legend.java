// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.utils;

import android.graphics.Paint;

/** MPAndroidChart 1.x: labels with colour forms; the chart fills them from its data. */
public class Legend {
    public enum LegendPosition { RIGHT_OF_CHART, RIGHT_OF_CHART_CENTER, BELOW_CHART_LEFT, BELOW_CHART_RIGHT, BELOW_CHART_CENTER, PIECHART_CENTER, NONE }

    public enum LegendForm { SQUARE, CIRCLE }

    private LegendPosition mPosition = LegendPosition.BELOW_CHART_LEFT;
    private LegendForm mForm = LegendForm.SQUARE;
    private float mFormSize = Utils.convertDpToPixel(8f);
    private float mFormToTextSpace = Utils.convertDpToPixel(6f);
    private float mTextSize = Utils.convertDpToPixel(9f);
    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;
    private String[] mLabels = new String[0];
    private int[] mColors = new int[0];

    public LegendPosition getPosition() { return mPosition; }
    public void setPosition(LegendPosition pos) { mPosition = pos; }
    public LegendForm getForm() { return mForm; }
    public void setForm(LegendForm form) { mForm = form; }
    public float getFormSize() { return mFormSize; }
    public void setFormSize(float sizeDp) { mFormSize = Utils.convertDpToPixel(sizeDp); }
    public float getFormToTextSpace() { return mFormToTextSpace; }
    public float getTextSize() { return mTextSize; }
    public void setTextSize(float sizeDp) { mTextSize = Utils.convertDpToPixel(sizeDp); }
    public void setOffsetLeft(float off) { mOffsetLeft = off; }
    public void setOffsetTop(float off) { mOffsetTop = off; }
    public void setOffsetRight(float off) { mOffsetRight = off; }
    public void setOffsetBottom(float off) { mOffsetBottom = off; }
    public float getOffsetLeft() { return mOffsetLeft; }
    public float getOffsetTop() { return mOffsetTop; }
    public float getOffsetRight() { return mOffsetRight; }
    public float getOffsetBottom() { return mOffsetBottom; }
    public void setEntries(String[] labels, int[] colors) { mLabels = labels; mColors = colors; }
    public String[] getLabels() { return mLabels; }
    public int[] getColors() { return mColors; }

    public float getMaximumEntryLength(Paint p) {
        float max = 0f;
        for (String s : mLabels) if (s != null) max = Math.max(max, Utils.calcTextWidth(p, s));
        return max;
    }
}
