/*
 * Marker view for a bar or line chart that pairs a MarkerMultipleBall, drawn at the highlighted
 * point, with the inflated layout box. The refreshContent and draw methods both call the ball
 * marker first and the base MarkerView second. getOffsetForDrawingAtPoint holds the box at a fixed
 * height beside the touch point and clamps it to the chart edges.
 */
package com.calnetor.common_chart_v2.controller_calnetor.beishangchart;

import android.graphics.Canvas;

import com.calnetor.common_chart_v2.components.MarkerMultipleBall;
import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

public class BeiShangMarker extends MarkerView {

    private BarLineChartBase mChart;
    private MarkerMultipleBall mColorBallMarker;

    protected BeiShangMarker(BarLineChartBase chart, int layoutResource) {
        super(chart.getContext(), layoutResource);
        mChart = chart;
        mColorBallMarker = new MarkerMultipleBall(chart);
    }

    @Override
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        float chartCenterWidth = mChart.getWidth() / 2f;
        float dx;
        // posY cancels out here, so the top of the box always sits at (chartHeight - boxHeight) /
        // 2 - 40. For example, a 600 px chart with a 200 px box puts the top at y = 160 wherever
        // the touch is.
        float dy = -posY + (mChart.getHeight() - getHeight()) / 2f - 40;
        if (posX > chartCenterWidth) {
            // On the right half the box goes 20 px to the right of the point unless it would cross
            // the edge. For example, with width 1000, box 300 and posX 800, 1120 > 1000, so dx =
            // -100 and the box spans 700..1000.
            if (posX + getWidth() + 20 > mChart.getWidth()) {
                dx = (mChart.getWidth() - getWidth()) - posX;
            } else {
                dx = 20;
            }
        } else {
            // On the left half the box goes 20 px to the left of the point. If there is no room,
            // dx = -posX pins it to x = 0; with box 300 and posX 200, 200 < 320.
            if (posX < getWidth() + 20) {
                dx = -posX;
            } else {
                dx = 0 - (getWidth() + 20);
            }
        }
        return new MPPointF(dx, dy);
    }

    @Override
    public void refreshContent(final Entry e, final Highlight highlight) {
        mColorBallMarker.refreshContent(e, highlight);
        super.refreshContent(e, highlight);
    }

    @Override
    public void draw(final Canvas canvas, final float posX, final float posY) {
        mColorBallMarker.draw(canvas, posX, posY);
        super.draw(canvas, posX, posY);
    }
}
