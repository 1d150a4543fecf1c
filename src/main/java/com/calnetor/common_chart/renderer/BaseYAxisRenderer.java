/*
 * Draws y-axis labels in one of three ways, chosen by flags in drawYLabels. The stock mode labels
 * only the lowest and highest entries, one placed above and one below its grid line, each in its
 * own colour, plus an optional base value at the chart's vertical middle. The normal mode labels
 * every entry just below its grid line, adds the unit to the inner and top labels, and blanks the
 * first label unless enabled. The default mode uses the library's drawing. All modes share
 * mAxisLabelPaint, so each draw sets its colour first.
 */
package com.calnetor.common_chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.calnetor.common_chart.ChartConstant;
import com.calnetor.common_chart.ChartTool;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.renderer.YAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BaseYAxisRenderer extends YAxisRenderer {
    /**
     * Alpha from 0 to 255 applied to the coloured labels of the stock mode; the colour's own alpha
     * is replaced by it.
     */
    private int mAlpha = 200;
    private int mBackgroundAlpha = 153;
    private int mBackgroundColor;
    private String mBaseValue = null;
    /**
     * Starts false and nothing in this class sets it, so drawBackGround draws nothing unless it is
     * changed.
     */
    private boolean mBackground = false;
    private boolean mDefaultRenderer = false;
    /**
     * Starts true and nothing in this class changes it, so drawYLabels takes the stock branch with
     * these settings.
     */
    private boolean mForStock = true;
    private boolean mForStockColor = true;
    private int mCommonLabelColor;
    private int mGreen;
    private float mMargin = 10.0f;
    private float mPadding = 5.0f;
    private boolean mShowFirstLabel = false;
    private int mRed;
    private String mUnit = null;
    private YAxis mYAxis;

    public BaseYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer transformer) {
        super(viewPortHandler, yAxis, transformer);
        this.mYAxis = yAxis;
        this.mGreen = ChartConstant.COLOR_GREEN;
        this.mRed = ChartConstant.COLOR_RED;
        this.mCommonLabelColor = ChartConstant.COLOR_FONT_GREY;
        this.mBackgroundColor = ChartConstant.COLOR_WHITE;
        // The label paint starts grey; the drawLabel overloads overwrite this colour on every
        // call.
        this.mAxisLabelPaint.setColor(this.mCommonLabelColor);
    }

    public boolean isDefaultRenderer() {
        return this.mDefaultRenderer;
    }

    private boolean isForStock() {
        return this.mForStock;
    }

    private boolean isForStockColor() {
        return this.mForStockColor;
    }

    @Override
    protected void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        if (isForStock()) {
            drawForStock(canvas, fixedPosition, positions, offset);
        } else if (isDefaultRenderer()) {
            super.drawYLabels(canvas, fixedPosition, positions, offset);
        } else {
            drawForNormal(canvas, fixedPosition, positions, offset);
        }
    }

    private void drawForNormal(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        // positions holds interleaved x,y pixel pairs, one per entry, so entry i's y is at index i
        // * 2 + 1.
        for (int i = 0; i < this.mYAxis.mEntryCount; i++) {
            String formattedLabel = this.mYAxis.getFormattedLabel(i);
            int calcTextHeight = Utils.calcTextHeight(this.mAxisLabelPaint, formattedLabel);
            int calcTextWidth = Utils.calcTextWidth(this.mAxisLabelPaint, formattedLabel);
            // When drawing the top entry is disabled, the loop stops before the last entry; no
            // later entry would remain to draw anyway.
            if (!this.mYAxis.isDrawTopYLabelEntryEnabled() && i >= this.mYAxis.mEntryCount - 1) {
                return;
            }
            int left = 0;
            int top = 0;
            int right = 0;
            int bottom = 0;
            int yIndex = (i * 2) + 1;
            float halfHeight = (float) (calcTextHeight / 2);
            if (i > 0 && i < this.mYAxis.mEntryCount - 1) {
                // inner labels: background is centred around the label baseline area
                formattedLabel = ChartTool.getLabelWithUnit(formattedLabel, this.mUnit, false);
                // Inside the chart the background extends away from the axis line; outside it
                // extends toward the chart, so the left and right cases swap.
                if (this.mYAxis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                    if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                        left = (int) (fixedPosition - this.mPadding);
                        right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                    } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                        left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                        right = (int) (fixedPosition + this.mPadding);
                    }
                } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                    right = (int) (fixedPosition + this.mPadding);
                } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    left = (int) (fixedPosition - this.mPadding);
                    right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                }
                // Example: y 100, offset 3, text height 20, margin 10, padding 5 gives top 100 + 3
                // + 10 - 10 - 5 = 98 and bottom 128, a box around the label drawn at 123.
                top = (int) ((((positions[yIndex] + offset) + this.mMargin) - halfHeight) - this.mPadding);
                bottom = (int) ((((positions[yIndex] + offset) + this.mMargin) + halfHeight) + this.mPadding);
            } else if (i == this.mYAxis.mEntryCount - 1
                    && this.mYAxis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
                // topmost label inside the chart carries the unit
                formattedLabel = ChartTool.getLabelWithUnit(formattedLabel, this.mUnit, true);
                // When labels sit outside the chart, the top entry skips this branch: its box
                // stays all zero and it gets no unit.
                if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    left = (int) (fixedPosition - this.mPadding);
                    right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                    right = (int) (fixedPosition + this.mPadding);
                }
                // The box reaches one text height above the label baseline plus padding, so it
                // encloses text drawn at the same baseline used below.
                top = (int) (((((positions[yIndex] + offset) + halfHeight) + this.mMargin) - ((float) calcTextHeight)) - this.mPadding);
                bottom = (int) ((((positions[yIndex] + offset) + halfHeight) + this.mMargin) + this.mPadding);
            }
            // The label baseline sits half a text height plus the margin below the grid line. The
            // height is halved with integer division, so 21 becomes 10.
            float labelY = positions[yIndex] + offset + ((float) (calcTextHeight / 2)) + this.mMargin;
            // The first entry never gets a background, and its text is blanked unless
            // mShowFirstLabel is set.
            if (i == 0) {
                if (!this.mShowFirstLabel) {
                    formattedLabel = "";
                }
                drawLabel(canvas, formattedLabel, fixedPosition, labelY);
            } else {
                drawBackGround(canvas, left, top, right, bottom);
                drawLabel(canvas, formattedLabel, fixedPosition, labelY);
            }
        }
    }

    private void drawForStock(Canvas canvas, float fixedPosition, float[] positions, float offset) {
        // Declared outside the loop so the base value block below can reuse the last horizontal
        // extents; it recomputes them for both dependencies.
        int left = 0;
        int right = 0;
        for (int i = 0; i < this.mYAxis.mEntryCount; i++) {
            String formattedLabel = this.mYAxis.getFormattedLabel(i);
            int calcTextHeight = Utils.calcTextHeight(this.mAxisLabelPaint, formattedLabel);
            int calcTextWidth = Utils.calcTextWidth(this.mAxisLabelPaint, formattedLabel);
            if (!this.mYAxis.isDrawTopYLabelEntryEnabled() && i >= this.mYAxis.mEntryCount - 1) {
                return;
            }
            if (i == 0) {
                // lowest value: drawn above its line in the "down" colour
                if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                    left = (int) (fixedPosition - this.mPadding);
                } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                    right = (int) (this.mPadding + fixedPosition);
                }
                int yIndex = (i * 2) + 1;
                float halfHeight = (float) (calcTextHeight / 2);
                // The box spans from one text height plus padding above the baseline down to
                // padding below it, matching the text drawn above the lowest line.
                drawBackGround(canvas, left, (int) (((((positions[yIndex] + offset) - this.mMargin) - halfHeight) - ((float) calcTextHeight)) - this.mPadding), right, (int) ((((positions[yIndex] + offset) - this.mMargin) - halfHeight) + this.mPadding));
                // With mForStockColor off, both extreme labels use the common grey, still at
                // mAlpha transparency.
                drawLabel(canvas, ChartTool.getLabelWithUnit(formattedLabel, this.mUnit, false), isForStockColor() ? this.mGreen : this.mCommonLabelColor, fixedPosition, ((positions[yIndex] + offset) - halfHeight) - this.mMargin);
            } else if (i == this.mYAxis.mEntryCount - 1) {
                // highest value: drawn below its line in the "up" colour
                if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                    right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                    left = (int) (fixedPosition - this.mPadding);
                } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                    left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                    right = (int) (this.mPadding + fixedPosition);
                }
                int yIndex = (i * 2) + 1;
                drawBackGround(canvas, left, (int) (((positions[yIndex] + offset) + this.mMargin) - this.mPadding), right, (int) ((((positions[yIndex] + offset) + this.mMargin) + ((float) calcTextHeight)) + this.mPadding));
                // The baseline is half a text height plus twice the margin below the highest line.
                // This keeps the text inside a box that starts one margin below the line and is
                // one text height tall.
                drawLabel(canvas, ChartTool.getLabelWithUnit(formattedLabel, this.mUnit, true), isForStockColor() ? this.mRed : this.mCommonLabelColor, fixedPosition, positions[yIndex] + offset + ((float) (calcTextHeight / 2)) + (this.mMargin * 2.0f));
            }
        }
        // The base value is drawn without a unit and in the common colour, after the extreme
        // labels.
        if (this.mBaseValue != null) {
            int calcTextHeight = Utils.calcTextHeight(this.mAxisLabelPaint, this.mBaseValue);
            int calcTextWidth = Utils.calcTextWidth(this.mAxisLabelPaint, this.mBaseValue);
            // Example: chart height 800 and offset 5 give middle 400 and baseline 395, with the
            // box from 395 - height - padding to 400.
            int middle = (int) (mViewPortHandler.getChartHeight() / 2.0f);
            if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
                right = (int) (((float) calcTextWidth) + fixedPosition + this.mPadding);
                left = (int) (fixedPosition - this.mPadding);
            } else if (this.mYAxis.getAxisDependency() == YAxis.AxisDependency.RIGHT) {
                left = (int) ((fixedPosition - ((float) calcTextWidth)) - this.mPadding);
                right = (int) (this.mPadding + fixedPosition);
            }
            float baseY = ((float) middle) - offset;
            drawBackGround(canvas, left, (int) ((baseY - ((float) calcTextHeight)) - this.mPadding), right, (int) (this.mPadding + baseY));
            drawLabel(canvas, this.mBaseValue, fixedPosition, baseY);
        }
    }

    private void drawLabel(Canvas canvas, String label, float x, float y) {
        // Resets the shared paint to grey, because a preceding background or coloured label may
        // have changed it.
        this.mAxisLabelPaint.setColor(this.mCommonLabelColor);
        canvas.drawText(label, x, y, this.mAxisLabelPaint);
    }

    private void drawLabel(Canvas canvas, String label, int color, float x, float y) {
        // Only the red, green and blue of color are kept; alpha comes from mAlpha, so a fully
        // opaque green is drawn at alpha 200.
        this.mAxisLabelPaint.setColor(Color.argb(this.mAlpha, Color.red(color), Color.green(color), Color.blue(color)));
        canvas.drawText(label, x, y, this.mAxisLabelPaint);
    }

    private void drawBackGround(Canvas canvas, int left, int top, int right, int bottom) {
        // The rectangle uses the shared label paint, which is why every label draw sets its own
        // colour again afterwards.
        if (this.mBackground) {
            this.mAxisLabelPaint.setColor(Color.argb(this.mBackgroundAlpha, Color.red(this.mBackgroundColor), Color.green(this.mBackgroundColor), Color.blue(this.mBackgroundColor)));
            canvas.drawRect(new Rect(left, top, right, bottom), this.mAxisLabelPaint);
        }
    }
}
