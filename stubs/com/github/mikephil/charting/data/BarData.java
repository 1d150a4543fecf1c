// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends BarLineScatterCandleBubbleData<IBarDataSet> {
    public BarData() {
        super();
    }

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    /** MPAndroidChart 1.x. */
    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        super(xVals, dataSets);
    }

    private float mBarWidth = 0.85f;
    private float mGroupSpace = 0f;

    /** MPAndroidChart 1.x: space between groups of bars, in x units. */
    public float getGroupSpace() { return mDataSets.size() <= 1 ? 0f : mGroupSpace; }
    public void setGroupSpace(float space) { mGroupSpace = space; }

    public void setBarWidth(float width) { mBarWidth = width; }

    public float getBarWidth() { return mBarWidth; }

    /** Places the sets of each group side by side, starting at fromX, one group per x step. */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        int setCount = mDataSets.size();
        // Unlike MPAndroidChart, which throws when fewer than two sets are held, this stub returns
        // silently and leaves every x unchanged.
        if (setCount <= 1) return;
        IBarDataSet max = getMaxEntryCountSet();
        int maxEntryCount = max.getEntryCount();
        float groupSpaceWidthHalf = groupSpace / 2f, barSpaceHalf = barSpace / 2f, barWidthHalf = mBarWidth / 2f;
        float interval = getGroupWidth(groupSpace, barSpace);
        for (int i = 0; i < maxEntryCount; i++) {
            float start = fromX;
            fromX += groupSpaceWidthHalf;
            for (IBarDataSet set : mDataSets) {
                fromX += barSpaceHalf + barWidthHalf;
                if (i < set.getEntryCount()) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (entry != null) entry.setX(fromX);
                }
                fromX += barWidthHalf + barSpaceHalf;
            }
            fromX += groupSpaceWidthHalf;
            float diff = interval - (fromX - start);
            if (diff > 0 || diff < 0) fromX += diff;
        }
        notifyDataChanged();
    }

    public float getGroupWidth(float groupSpace, float barSpace) {
        return mDataSets.size() * (mBarWidth + barSpace) + groupSpace;
    }
}
