/*
 * Draws x-axis labels from the axis's own label map, keyed by x value, and draws vertical grid
 * lines for the axis's computed entries. When the map is present, every key is converted to pixels
 * in one batch through the transformer. Labels whose pixel x falls outside the viewport are
 * skipped, and the rest are shifted so their full width stays inside the content area. With no
 * map, label drawing falls back to the library's default.
 */
package com.calnetor.common_chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.text.TextUtils;

import com.calnetor.common_chart.axis.BaseXAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BaseXAxisRenderer extends XAxisRenderer {

    /**
     * Starts true and nothing in this class changes it, so the edge clamp in drawLabels runs for
     * every visible label.
     */
    private boolean mAvoidClipping = true;

    public BaseXAxisRenderer(ViewPortHandler viewPortHandler, BaseXAxis baseXAxis, Transformer transformer) {
        super(viewPortHandler, baseXAxis, transformer);
        // drawLabels casts mXAxis to BaseXAxis; the constructor's parameter type is what makes
        // that cast hold.
        this.mXAxis = baseXAxis;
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
        // The array holds interleaved x,y pairs: each key goes into an even slot and the odd slots
        // stay 0, because only the x result is read.
        float[] positions = new float[count];
        for (int j = 0; j < count; j += 2) {
            positions[j] = (float) ((BaseXAxis) this.mXAxis).getLabels().keyAt(j / 2);
        }
        // Converts every key to pixel coordinates in place, so positions[j] is a screen x
        // afterwards.
        this.mTrans.pointValuesToPixel(positions);
        for (int j = 0; j < count; j += 2) {
            float x = positions[j];
            if (this.mViewPortHandler.isInBoundsX(x)) {
                int keyAt = ((BaseXAxis) this.mXAxis).getLabels().keyAt(j / 2);
                String label = (String) ((BaseXAxis) this.mXAxis).getLabels().get(keyAt);
                if (size > 0) {
                    this.mXAxis.getValueFormatter().getFormattedValue((float) keyAt, this.mXAxis);
                }
                // A null or empty map value is drawn as an empty string rather than passed to the
                // text measurer as null.
                if (TextUtils.isEmpty(label)) {
                    label = "";
                }
                if (this.mAvoidClipping) {
                    // keep the label inside the content area
                    float halfWidth = (float) (Utils.calcTextWidth(this.mAxisLabelPaint, label) / 2);
                    // Example: contentRight 500, label width 40, x 490 gives halfWidth 20; 510 >
                    // 500, so x becomes 500 - 20 - 5 = 475.
                    if (halfWidth + x > this.mViewPortHandler.contentRight()) {
                        x = (this.mViewPortHandler.contentRight() - halfWidth) - 5.0f;
                    } else if (x - halfWidth < this.mViewPortHandler.contentLeft()) {
                        x = this.mViewPortHandler.contentLeft() + halfWidth + 5.0f;
                    }
                }
                drawLabel(c, label, x, pos, anchor, labelRotationAngle);
            }
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (this.mXAxis.isDrawGridLinesEnabled() && this.mXAxis.isEnabled()) {
            int save = c.save();
            c.clipRect(getGridClippingRect());
            // The buffer is reallocated only when the entry count changes, so repeated frames
            // reuse it.
            if (this.mRenderGridLinesBuffer.length != this.mAxis.mEntryCount * 2) {
                this.mRenderGridLinesBuffer = new float[(this.mXAxis.mEntryCount * 2)];
            }
            float[] buffer = this.mRenderGridLinesBuffer;
            // Each entry value fills both slots of its pair; after transformation only the x pixel
            // matters for a vertical line.
            for (int i = 0; i < buffer.length; i += 2) {
                float[] entries = this.mXAxis.mEntries;
                int entryIndex = i / 2;
                buffer[i] = entries[entryIndex];
                buffer[i + 1] = entries[entryIndex];
            }
            this.mTrans.pointValuesToPixel(buffer);
            setupGridPaint();
            Path path = this.mRenderGridLinesPath;
            path.reset();
            int j = 0;
            while (j < buffer.length) {
                // The grid line at the first entry (j == 0) is not drawn.
                if (!(j == 0 || j == buffer.length - 1)) {
                    drawGridLine(c, buffer[j], buffer[j + 1], path);
                }
                j += 2;
            }
            c.restoreToCount(save);
        }
    }
}
