// Stand-in for MPAndroidChart, written from this project's callers (not the library source).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;

import java.util.ArrayList;
import java.util.List;

/** Line, bar, candle, bubble and scatter data drawn in one chart; highlights name the part by data index. */
public class CombinedData extends BarLineScatterCandleBubbleData<IBarLineScatterCandleBubbleDataSet<? extends Entry>> {
    private LineData mLineData;
    private BarData mBarData;
    private ScatterData mScatterData;
    private CandleData mCandleData;
    private BubbleData mBubbleData;

    public CombinedData() {
        super();
    }

    public void setData(LineData data) { mLineData = data; notifyDataChanged(); }
    public void setData(BarData data) { mBarData = data; notifyDataChanged(); }
    public void setData(ScatterData data) { mScatterData = data; notifyDataChanged(); }
    public void setData(CandleData data) { mCandleData = data; notifyDataChanged(); }
    public void setData(BubbleData data) { mBubbleData = data; notifyDataChanged(); }

    @Override
    public void calcMinMax() {
        if (mDataSets == null) mDataSets = new ArrayList<>();
        mDataSets.clear();
        mYMax = -Float.MAX_VALUE; mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE; mXMin = Float.MAX_VALUE;
        mLeftAxisMax = -Float.MAX_VALUE; mLeftAxisMin = Float.MAX_VALUE;
        mRightAxisMax = -Float.MAX_VALUE; mRightAxisMin = Float.MAX_VALUE;
        for (ChartData data : getAllData()) {
            data.calcMinMax();
            mDataSets.addAll(data.getDataSets());
            mYMax = Math.max(mYMax, data.getYMax());
            mYMin = Math.min(mYMin, data.getYMin());
            mXMax = Math.max(mXMax, data.getXMax());
            mXMin = Math.min(mXMin, data.getXMin());
            mLeftAxisMax = Math.max(mLeftAxisMax, data.mLeftAxisMax);
            mLeftAxisMin = Math.min(mLeftAxisMin, data.mLeftAxisMin);
            mRightAxisMax = Math.max(mRightAxisMax, data.mRightAxisMax);
            mRightAxisMin = Math.min(mRightAxisMin, data.mRightAxisMin);
        }
    }

    public BubbleData getBubbleData() { return mBubbleData; }
    public LineData getLineData() { return mLineData; }
    public BarData getBarData() { return mBarData; }
    public ScatterData getScatterData() { return mScatterData; }
    public CandleData getCandleData() { return mCandleData; }

    /** The parts that are set, in drawing order. */
    public List<BarLineScatterCandleBubbleData> getAllData() {
        List<BarLineScatterCandleBubbleData> data = new ArrayList<>();
        if (mLineData != null) data.add(mLineData);
        if (mBarData != null) data.add(mBarData);
        if (mScatterData != null) data.add(mScatterData);
        if (mCandleData != null) data.add(mCandleData);
        if (mBubbleData != null) data.add(mBubbleData);
        return data;
    }

    /**
     * An index outside the list gives null in this stub, while MPAndroidChart reads the list
     * directly and throws on such an index.
     */
    public BarLineScatterCandleBubbleData getDataByIndex(int index) {
        List<BarLineScatterCandleBubbleData> all = getAllData();
        return index >= 0 && index < all.size() ? all.get(index) : null;
    }

    public int getDataIndex(ChartData data) {
        return getAllData().indexOf(data);
    }

    @Override
    public void notifyDataChanged() {
        if (mLineData != null) mLineData.notifyDataChanged();
        if (mBarData != null) mBarData.notifyDataChanged();
        if (mCandleData != null) mCandleData.notifyDataChanged();
        if (mScatterData != null) mScatterData.notifyDataChanged();
        if (mBubbleData != null) mBubbleData.notifyDataChanged();
        calcMinMax();
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        if (data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        IBarLineScatterCandleBubbleDataSet<? extends Entry> set = (IBarLineScatterCandleBubbleDataSet<? extends Entry>) data.getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null) return null;
        for (Entry e : set.getEntriesForXValue(highlight.getX())) {
            if (e.getY() == highlight.getY() || Float.isNaN(highlight.getY())) return e;
        }
        // When no entry at that x has exactly the highlighted y, this stub falls back to the entry
        // whose x and y are closest, while MPAndroidChart returns null in that case.
        return set.getEntryForXValue(highlight.getX(), highlight.getY());
    }

    public IBarLineScatterCandleBubbleDataSet<? extends Entry> getDataSetByHighlight(Highlight highlight) {
        BarLineScatterCandleBubbleData data = getDataByIndex(highlight.getDataIndex());
        if (data == null || highlight.getDataSetIndex() >= data.getDataSetCount()) return null;
        return (IBarLineScatterCandleBubbleDataSet<? extends Entry>) data.getDataSets().get(highlight.getDataSetIndex());
    }
}
