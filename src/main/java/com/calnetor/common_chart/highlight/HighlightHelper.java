/*
 * Maps a touch's horizontal pixel position to chart entries, with no state kept between calls.
 * getSelectedHighlights and getSelectedPosition both scan entries and convert each x to pixels
 * through the given Transformer. They keep the entry whose pixel x is nearest the touch. With
 * isCheckValue, a closer candidate is accepted only if hasValue finds a highlight-enabled entry at
 * that x, truncated to int, with a non-NaN y. getSelectedHighlights then builds one highlight per
 * data set holding an entry at exactly that x, using getHighlightWithDataIndex for the indices.
 */
package com.calnetor.common_chart.highlight;

import android.view.MotionEvent;

import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.BubbleDataSet;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Transformer;

import java.util.ArrayList;
import java.util.List;

public class HighlightHelper {
    public HighlightHelper() {
        
    }

    /**
     * Only highlight-enabled data sets take part, both when choosing the entry and when building
     * highlights. The strict comparison keeps the first entry found on a tie. Example: for a touch
     * at pixel 100 and entries at pixels 90 and 108, the distances are 10 and 8, so the second
     * entry wins.
     */
    public static <T extends BarLineScatterCandleBubbleData> Highlight[] getSelectedHighlights(MotionEvent event, T data, Transformer transformer, boolean isCheckValue){
        // pointValuesToPixel converts the array in place, so points[0] is reset from the entry
        // before each conversion. Only the x slot is read afterwards.
        float[] points = new float[]{0f, 0f};
        List<Highlight> highlightList = new ArrayList<>();
        float selDistance = Float.MAX_VALUE;
        Entry selectedEntry = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet dataSet = data.getDataSetByIndex(i);
            if (dataSet.isHighlightEnabled()) {
                for (int j = 0; j < dataSet.getEntryCount(); j++) {
                    points[0] = dataSet.getEntryForIndex(j).getX();
                    transformer.pointValuesToPixel(points);
                    final float distance = Math.abs(event.getX() - points[0]);
                    if (distance < selDistance) {
                        if (!isCheckValue) {
                            selDistance = distance;
                            selectedEntry = dataSet.getEntryForIndex(j);
                        } else if (hasValue(data, (int) dataSet.getEntryForIndex(j).getX())){
                            selDistance = distance;
                            selectedEntry = dataSet.getEntryForIndex(j);
                        }
                    }
                }
            }
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet dataSet = data.getDataSetByIndex(i);
            // Each data set is matched against the nearest entry found over all data sets.
            if (selectedEntry != null && dataSet.isHighlightEnabled()) {
                // The lookup can return an entry at a neighbouring x, so the equality test below
                // keeps only data sets that hold an entry at the chosen x itself.
                final Entry yEntry = dataSet.getEntryForXValue(selectedEntry.getX(), Float.NaN);
                if (yEntry != null) {
                    if (yEntry.getX() == selectedEntry.getX()) {
                        // The highlight uses the chosen entry's x and a NaN y, so it marks a
                        // vertical position and no particular value.
                        Highlight highlight = getHighlightWithDataIndex(data, selectedEntry.getX(), dataSet);
                        highlightList.add(highlight);
                    }
                }
            }
        }
        // Callers get null, not an empty array, when no entry was chosen or no data set holds that
        // x.
        return highlightList.size() > 0 ? highlightList.toArray(new Highlight[highlightList.size()]) : null;
    }

    /**
     * Builds a highlight at x whose data set index is the position of dataSet in its matching
     * sub-data of combined data, or in plain data; if no match is found, index 0 is kept.
     */
    public static <T extends BarLineScatterCandleBubbleData> Highlight getHighlightWithDataIndex(T data, float x, IDataSet dataSet) {
        // Data set index 0 is the fallback when dataSet is not found, or when combined data has no
        // branch for its type, such as a scatter set.
        Highlight highlight = new Highlight(x, Float.NaN, 0);
        int dataIndex = 0;
        if (data instanceof CombinedData) {
            CombinedData combinedData = (CombinedData) data;
            if (dataSet instanceof LineDataSet && combinedData.getLineData() != null && combinedData.getLineData().getDataSetCount() > 0) {
                for (int k = 0; k < combinedData.getLineData().getDataSetCount(); k++) {
                    // The loop does not stop at a match, so if equals matches more than once, the
                    // last index wins.
                    if (dataSet.equals(combinedData.getLineData().getDataSetByIndex(k))) {
                        highlight = new Highlight(x, Float.NaN, k);
                    }
                }
                // getDataIndex gives the position of the line sub-data in the combined data. It is
                // set even when no data set in it matched.
                dataIndex = combinedData.getDataIndex(combinedData.getLineData());
            } else if (dataSet instanceof BarDataSet && combinedData.getBarData() != null && combinedData.getBarData().getDataSetCount() > 0) {
                for (int k = 0; k < combinedData.getBarData().getDataSetCount(); k++) {
                    if (dataSet.equals(combinedData.getBarData().getDataSetByIndex(k)) && dataSet.isHighlightEnabled()) {
                        highlight = new Highlight(x, Float.NaN, k);
                    }
                }
                dataIndex = combinedData.getDataIndex(combinedData.getBarData());
            } else if (dataSet instanceof CandleDataSet && combinedData.getCandleData() != null && combinedData.getCandleData().getDataSetCount() > 0) {
                for (int k = 0; k < combinedData.getCandleData().getDataSetCount(); k++) {
                    if (dataSet.equals(combinedData.getCandleData().getDataSetByIndex(k)) && dataSet.isHighlightEnabled()) {
                        highlight = new Highlight(x, Float.NaN, k);
                    }
                }
                dataIndex = combinedData.getDataIndex(combinedData.getCandleData());
            } else if (dataSet instanceof BubbleDataSet && combinedData.getBubbleData() != null && combinedData.getBubbleData().getDataSetCount() > 0) {
                for (int k = 0; k < combinedData.getBubbleData().getDataSetCount(); k++) {
                    if (dataSet.equals(combinedData.getBubbleData().getDataSetByIndex(k)) && dataSet.isHighlightEnabled()) {
                        highlight = new Highlight(x, Float.NaN, k);
                    }
                }
                dataIndex = combinedData.getDataIndex(combinedData.getBubbleData());
            }
        } else if (data != null) {
            for (int k = 0; k < data.getDataSetCount(); k++) {
                if (dataSet.equals(data.getDataSetByIndex(k)) && dataSet.isHighlightEnabled()) {
                    highlight = new Highlight(x, Float.NaN, k);
                }
            }
        }
        highlight.setDataIndex(dataIndex);
        return highlight;
    }

    /**
     * Unlike getSelectedHighlights, candidates come from every data set, highlight-enabled or not.
     * With isCheckValue, though, hasValue still only looks at highlight-enabled sets. It returns
     * the chosen x in chart values, or null when no entry qualifies.
     */
    public static <T extends BarLineScatterCandleBubbleData> Float getSelectedPosition(MotionEvent event, T data, Transformer transformer, boolean isCheckValue){
        float[] points = new float[]{0f, 0f};
        float selDistance = Float.MAX_VALUE;
        Entry selectedEntry = null;
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet dataSet = data.getDataSetByIndex(i);
            for (int j = 0; j < dataSet.getEntryCount(); j++) {
                points[0] = dataSet.getEntryForIndex(j).getX();
                transformer.pointValuesToPixel(points);
                final float distance = Math.abs(event.getX() - points[0]);
                if (distance < selDistance) {
                    if (!isCheckValue) {
                        selDistance = distance;
                        selectedEntry = dataSet.getEntryForIndex(j);
                    } else if (hasValue(data, (int) dataSet.getEntryForIndex(j).getX())){
                        selDistance = distance;
                        selectedEntry = dataSet.getEntryForIndex(j);
                    }
                }
            }
        }
        // Returns the nearest entry found over all data sets.
        if (selectedEntry != null) {
            return selectedEntry.getX();
        }
        return null;
    }

    /**
     * Returns true if any highlight-enabled data set has an entry whose x equals the int exactly
     * and whose y is not NaN. Null data gives false. Every entry is scanned, with no early exit.
     */
    private static boolean hasValue(ChartData data, int x) {
        boolean hasValue = false;
        if (data != null) {
            for (IDataSet dataSet: (List<IDataSet>) data.getDataSets()) {
                if (dataSet.isHighlightEnabled()) {
                    for (int j = 0; j < dataSet.getEntryCount(); j++) {
                        Entry entry = dataSet.getEntryForIndex(j);
                        if (entry.getX() == x && !Float.isNaN(entry.getY())) {
                            hasValue = true;
                        }
                    }
                }
            }
        }
        return hasValue;
    }
}
