// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries sorted by x with their min/max, plus the look shared by all data set kinds
 * (colors, values, highlight).
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    public enum Rounding { UP, DOWN, CLOSEST }

    protected List<T> mValues;
    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    private String mLabel = "DataSet";
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected int mAxisDependencyIndex = 0;
    protected boolean mHighlightEnabled = true;
    protected transient IValueFormatter mValueFormatter;
    protected Typeface mValueTypeface;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected float mValueTextSize = 17f;
    protected boolean mVisible = true;
    protected int mHighLightColor = Color.rgb(255, 187, 115);
    protected boolean mDrawVerticalHighlightIndicator = true;
    protected boolean mDrawHorizontalHighlightIndicator = true;
    protected float mHighlightLineWidth = 0.5f;
    protected DashPathEffect mHighlightDashPathEffect = null;

    public DataSet(List<T> values, String label) {
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        mLabel = label;
        mValues = values == null ? new ArrayList<T>() : values;
        calcMinMax();
    }

    public List<T> getValues() { return mValues; }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() { calcMinMax(); }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        if (mValues == null) return;
        for (T e : mValues) calcMinMax(e);
    }

    protected void calcMinMax(T e) {
        if (e == null) return;
        calcMinMaxX(e);
        calcMinMaxY(e);
    }

    protected void calcMinMaxX(T e) {
        if (e.getX() < mXMin) mXMin = e.getX();
        if (e.getX() > mXMax) mXMax = e.getX();
    }

    protected void calcMinMaxY(T e) {
        if (Float.isNaN(e.getY())) return;
        if (e.getY() < mYMin) mYMin = e.getY();
        if (e.getY() > mYMax) mYMax = e.getY();
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE;
        if (mValues == null || mValues.isEmpty()) return;
        int from = getEntryIndex(fromX, Float.NaN, Rounding.DOWN);
        int to = getEntryIndex(toX, Float.NaN, Rounding.UP);
        for (int i = Math.max(0, from); i <= to && i < mValues.size(); i++) calcMinMaxY(mValues.get(i));
    }

    @Override public float getYMin() { return mYMin; }
    @Override public float getYMax() { return mYMax; }
    @Override public float getXMin() { return mXMin; }
    @Override public float getXMax() { return mXMax; }
    @Override public int getEntryCount() { return mValues.size(); }

    @Override
    public boolean addEntry(T e) {
        if (e == null) return false;
        mValues.add(e);
        calcMinMax(e);
        return true;
    }

    public void addEntryOrdered(T e) {
        if (e == null) return;
        calcMinMax(e);
        int i = 0;
        while (i < mValues.size() && mValues.get(i).getX() <= e.getX()) i++;
        mValues.add(i, e);
    }

    @Override
    public boolean removeEntry(T e) {
        boolean removed = e != null && mValues.remove(e);
        if (removed) calcMinMax();
        return removed;
    }

    @Override
    public void clear() {
        mValues.clear();
        notifyDataSetChanged();
    }

    @Override
    public boolean contains(T e) { return mValues.contains(e); }

    @Override
    public T getEntryForIndex(int index) {
        return index >= 0 && index < mValues.size() ? mValues.get(index) : null;
    }

    @Override
    public int getEntryIndex(Entry e) { return mValues.indexOf(e); }

    @Override
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        int index = getEntryIndex(xValue, closestToY, rounding);
        return index > -1 ? mValues.get(index) : null;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        return getEntryForXValue(xValue, closestToY, Rounding.CLOSEST);
    }

    /** Binary search on x; among equal x the entry closest to closestToY (unless NaN). */
    @Override
    public int getEntryIndex(float xValue, float closestToY, Rounding rounding) {
        if (mValues == null || mValues.isEmpty()) return -1;
        int low = 0, high = mValues.size() - 1, closest = high;
        while (low < high) {
            int m = (low + high) / 2;
            float d1 = mValues.get(m).getX() - xValue, d2 = mValues.get(m + 1).getX() - xValue;
            if (Math.abs(d2) < Math.abs(d1)) low = m + 1;
            else if (Math.abs(d2) > Math.abs(d1)) high = m;
            else if (d1 >= 0.0) high = m;
            else low = m + 1;
            closest = high;
        }
        float closestX = mValues.get(closest).getX();
        if (rounding == Rounding.UP) {
            if (closestX < xValue && closest < mValues.size() - 1) ++closest;
        } else if (rounding == Rounding.DOWN) {
            if (closestX > xValue && closest > 0) --closest;
        }
        if (!Float.isNaN(closestToY)) {
            while (closest > 0 && mValues.get(closest - 1).getX() == closestX) closest--;
            float best = mValues.get(closest).getY();
            int bestIndex = closest;
            while (++closest < mValues.size() && mValues.get(closest).getX() == closestX) {
                if (Math.abs(mValues.get(closest).getY() - closestToY) < Math.abs(best - closestToY)) {
                    best = mValues.get(closest).getY();
                    bestIndex = closest;
                }
            }
            closest = bestIndex;
        }
        return closest;
    }

    @Override
    public List<T> getEntriesForXValue(float xValue) {
        List<T> result = new ArrayList<>();
        for (T e : mValues) if (e.getX() == xValue) result.add(e);
        return result;
    }

    public boolean isEmpty() { return mValues.isEmpty(); }

    /** MPAndroidChart 1.x: the entries. */
    public ArrayList<T> getYVals() {
        if (!(mValues instanceof ArrayList)) mValues = new ArrayList<>(mValues);
        return (ArrayList<T>) mValues;
    }

    /** MPAndroidChart 1.x: value of the entry at x index xIndex, NaN when there is none. */
    public float getYValForXIndex(int xIndex) {
        for (T e : mValues) if (e.getXIndex() == xIndex) return e.getY();
        return Float.NaN;
    }

    // ---- look ----
    @Override public List<Integer> getColors() { return mColors; }
    @Override public int getColor() { return mColors.get(0); }
    /**
     * A negative index wraps round to a valid color in this stub, while MPAndroidChart takes index
     * % size as it is, so a negative index throws there.
     */
    @Override public int getColor(int index) { return mColors.get(Math.abs(index) % mColors.size()); }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setColors(int... colors) {
        mColors = new ArrayList<>();
        for (int c : colors) mColors.add(c);
    }
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }
    public void setColor(int color, int alpha) { setColor(Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color))); }
    public void addColor(int color) { mColors.add(color); }
    @Override public String getLabel() { return mLabel; }
    @Override public void setLabel(String label) { mLabel = label; }
    @Override public YAxis.AxisDependency getAxisDependency() { return mAxisDependency; }
    @Override public void setAxisDependency(YAxis.AxisDependency d) { mAxisDependency = d; }
    @Override public int getAxisDependencyIndex() { return mAxisDependencyIndex; }
    @Override public void setAxisDependencyIndex(int index) { mAxisDependencyIndex = index; }
    @Override public boolean isHighlightEnabled() { return mHighlightEnabled; }
    @Override public void setHighlightEnabled(boolean enabled) { mHighlightEnabled = enabled; }
    @Override public void setValueFormatter(IValueFormatter f) { if (f != null) mValueFormatter = f; }
    @Override public IValueFormatter getValueFormatter() { return needsFormatter() ? Utils.getDefaultValueFormatter() : mValueFormatter; }
    @Override public boolean needsFormatter() { return mValueFormatter == null; }
    @Override public void setValueTextColor(int color) { mValueColors.clear(); mValueColors.add(color); }
    @Override public void setValueTextColors(List<Integer> colors) { mValueColors = colors; }
    @Override public void setValueTypeface(Typeface tf) { mValueTypeface = tf; }
    @Override public void setValueTextSize(float size) { mValueTextSize = Utils.convertDpToPixel(size); }
    @Override public int getValueTextColor() { return mValueColors.get(0); }
    @Override public int getValueTextColor(int index) { return mValueColors.get(index % mValueColors.size()); }
    @Override public Typeface getValueTypeface() { return mValueTypeface; }
    @Override public float getValueTextSize() { return mValueTextSize; }
    @Override public void setDrawValues(boolean enabled) { mDrawValues = enabled; }
    @Override public boolean isDrawValuesEnabled() { return mDrawValues; }
    @Override public void setDrawIcons(boolean enabled) { mDrawIcons = enabled; }
    @Override public boolean isDrawIconsEnabled() { return mDrawIcons; }
    @Override public void setVisible(boolean visible) { mVisible = visible; }
    @Override public boolean isVisible() { return mVisible; }

    // ---- highlight (bar, line, candle, bubble) ----
    public void setHighLightColor(int color) { mHighLightColor = color; }
    public int getHighLightColor() { return mHighLightColor; }
    public void setDrawVerticalHighlightIndicator(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; }
    public void setDrawHorizontalHighlightIndicator(boolean enabled) { mDrawHorizontalHighlightIndicator = enabled; }
    public void setDrawHighlightIndicators(boolean enabled) { mDrawVerticalHighlightIndicator = enabled; mDrawHorizontalHighlightIndicator = enabled; }
    public boolean isVerticalHighlightIndicatorEnabled() { return mDrawVerticalHighlightIndicator; }
    public boolean isHorizontalHighlightIndicatorEnabled() { return mDrawHorizontalHighlightIndicator; }
    public void setHighlightLineWidth(float width) { mHighlightLineWidth = Utils.convertDpToPixel(width); }
    public float getHighlightLineWidth() { return mHighlightLineWidth; }
    public void enableDashedHighlightLine(float lineLength, float spaceLength, float phase) {
        mHighlightDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
    public DashPathEffect getDashPathEffectHighlight() { return mHighlightDashPathEffect; }

    @Override
    public String toString() {
        // Gives only the label and the entry count, whereas MPAndroidChart's DataSet also appends
        // the text of every entry.
        return "DataSet, label: " + mLabel + ", entries: " + mValues.size();
    }
}
