/*
 * Collects, for one highlight, the pixel point and colour of each visible data set's entry at the
 * highlighted x, then draws them as filled circles. refreshContent() must run before draw(). It
 * clears and refills two parallel lists, positions and colours, which draw() reads with the same
 * index. Subclasses learn of each found entry through onEntryFound().
 */
package com.calnetor.common_chart_v2.components;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a coloured ball on every data set's entry at the highlighted x, for a marker.
 */
public class MarkerMultipleBall {
    protected final BarLineChartBase mChart;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Each element is {x, y} in pixels; index i matches index i of mColors.
     */
    private final List<float[]> mBalls = new ArrayList<>();
    private final List<Integer> mColors = new ArrayList<>();
    /**
     * Radius in pixels, 8 by default.
     */
    private float mRadius = 8f;

    public MarkerMultipleBall(BarLineChartBase chart) {
        mChart = chart;
    }

    public void setRadius(float radius) {
        mRadius = radius;
    }

    public ChartData getChartData() {
        return mChart == null ? null : mChart.getData();
    }

    /** Finds each visible set's entry at the highlight x; remembers where to draw its ball. */
    public void refreshContent(Entry e, Highlight highlight) {
        mBalls.clear();
        mColors.clear();
        ChartData data = getChartData();
        // Both lists are already cleared, so when there is no data or no highlight draw() paints
        // nothing.
        if (data == null || highlight == null) {
            return;
        }
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IDataSet set = data.getDataSetByIndex(i);
            if (set == null || !set.isVisible()) {
                continue;
            }
            Entry entry = set.getEntryForXValue(highlight.getX(), Float.NaN);
            // The lookup can return the nearest entry, so an x that differs means this set has no
            // point at the highlighted x and is skipped. A NaN y, which is a gap, is skipped as
            // well.
            if (entry == null || entry.getX() != highlight.getX() || Float.isNaN(entry.getY())) {
                continue;
            }
            // Uses the transformer of the set's own axis side and index, so sets on different y
            // axes are placed at their correct height.
            MPPointD pixel = mChart.getTransformer(set.getAxisDependency(), set.getAxisDependencyIndex())
                    .getPixelForValues(entry.getX(), entry.getY());
            mBalls.add(new float[]{(float) pixel.x, (float) pixel.y});
            mColors.add(set.getColor());
            // The loop index is passed both as the position and as the data set index.
            onEntryFound(i, entry, i, set.getLabel());
        }
    }

    protected void onEntryFound(int position, Entry e, int dataSetIndex, String dataSetName) {
    }

    /**
     * posX and posY are not used; each ball is drawn at its stored pixel point.
     */
    public void draw(Canvas canvas, float posX, float posY) {
        for (int i = 0; i < mBalls.size(); i++) {
            mPaint.setColor(mColors.get(i));
            canvas.drawCircle(mBalls.get(i)[0], mBalls.get(i)[1], mRadius, mPaint);
        }
    }
}
