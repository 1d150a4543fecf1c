/*
 * Lays out and draws the x axis of a horizontal bar chart, where that axis runs vertically, from
 * the axis's own label map keyed by value. computeSize must run before drawing: it sets the
 * paint's typeface and size, then reserves label width and height from the longest stored label.
 * drawLabels places each key on the y coordinate and draws it at the fixed x passed in as pos.
 * When the axis has no label map, both steps defer to the library's default.
 */
package com.calnetor.common_chart.renderer;

import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.SparseArray;

import com.calnetor.common_chart.axis.BaseXAxis;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.FSize;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BaseXAxisRendererHorizontalBarChart extends XAxisRendererHorizontalBarChart {
    public BaseXAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, BaseXAxis baseXAxis, Transformer transformer, BarChart barChart) {
        super(viewPortHandler, baseXAxis, transformer, barChart);
        this.mXAxis = baseXAxis;
    }

    @Override
    protected void computeSize() {
        // The typeface and size are set before either branch, because both the default sizing and
        // the measuring below depend on them.
        this.mAxisLabelPaint.setTypeface(this.mXAxis.getTypeface());
        this.mAxisLabelPaint.setTextSize(this.mXAxis.getTextSize());
        if (((BaseXAxis) this.mXAxis).getLabels() == null) {
            super.computeSize();
            return;
        }
        SparseArray labels = ((BaseXAxis) this.mXAxis).getLabels();
        // size the axis by the longest label
        String longest = "";
        for (int i = 0; i < labels.size(); i++) {
            // Reads each stored label by position, so any set of keys is covered.
            String label = (String) labels.valueAt(i);
            // The comparison uses character count, not pixel width, and with equal lengths the
            // first label found is kept. Null entries are ignored.
            if (label != null && longest.length() < label.length()) {
                longest = label;
            }
        }
        FSize calcTextSize = Utils.calcTextSize(this.mAxisLabelPaint, longest);
        float width = calcTextSize.width;
        float height = calcTextSize.height;
        FSize sizeOfRotatedRectangleByDegrees = Utils.getSizeOfRotatedRectangleByDegrees(width, height, this.mXAxis.getLabelRotationAngle());
        XAxis xAxis = this.mXAxis;
        // Example: text width 60 and x offset 4 give 60 + 4 * 3.5 = 74 pixels reserved for label
        // width.
        xAxis.mLabelWidth = Math.round(((float) ((int) (width + (xAxis.getXOffset() * 3.5f)))) + 0.0f);
        this.mXAxis.mLabelHeight = Math.round(height);
        // The rotated width gets the same 3.5 × offset margin but is truncated by the int cast
        // instead of rounded.
        this.mXAxis.mLabelRotatedWidth = (int) (sizeOfRotatedRectangleByDegrees.width + (this.mXAxis.getXOffset() * 3.5f));
        this.mXAxis.mLabelRotatedHeight = Math.round(sizeOfRotatedRectangleByDegrees.height);
        FSize.recycleInstance(sizeOfRotatedRectangleByDegrees);
    }

    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        if (((BaseXAxis) this.mXAxis).getLabels() == null) {
            super.drawLabels(c, pos, anchor);
            return;
        }
        int size = ((BaseXAxis) this.mXAxis).getLabels().size();
        float labelRotationAngle = this.mXAxis.getLabelRotationAngle();
        int count = size * 2;
        float[] positions = new float[count];
        // On this chart the value axis is vertical, so each key goes into the odd y slot and the x
        // slot stays 0.
        for (int j = 0; j < count; j += 2) {
            positions[j + 1] = (float) ((BaseXAxis) this.mXAxis).getLabels().keyAt(j / 2);
        }
        this.mTrans.pointValuesToPixel(positions);
        for (int j = 0; j < count; j += 2) {
            float y = positions[j + 1];
            // Bounds are checked on y here because labels are spread vertically; off-screen keys
            // are skipped.
            if (this.mViewPortHandler.isInBoundsY(y)) {
                int keyAt = ((BaseXAxis) this.mXAxis).getLabels().keyAt(j / 2);
                String label = (String) ((BaseXAxis) this.mXAxis).getLabels().get(keyAt);
                if (size > 0) {
                    this.mXAxis.getValueFormatter().getFormattedValue((float) keyAt, this.mXAxis);
                }
                if (TextUtils.isEmpty(label)) {
                    label = "";
                }
                Utils.calcTextWidth(this.mAxisLabelPaint, label);
                // The label is drawn at the fixed horizontal position pos and its mapped y, with
                // the axis rotation applied.
                drawLabel(c, label, pos, y, anchor, labelRotationAngle);
            }
        }
    }
}
