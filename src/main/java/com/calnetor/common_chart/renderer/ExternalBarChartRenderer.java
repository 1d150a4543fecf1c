/*
 * Bar renderer that keeps the stock bar rectangles unless it is built in VERTICAL mode. In that
 * mode each bar's value runs along the horizontal axis and its x position along the vertical one.
 * The mode is fixed at construction and can be read through getMode().
 */
package com.calnetor.common_chart.renderer;

import com.calnetor.common_chart.buffer.CustomBarBuffer;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Bar renderer of the common_chart bar charts. HORIZONTAL mode draws bars standing on the x axis;
 * VERTICAL mode lays them along it (x and y swapped).
 */
public class ExternalBarChartRenderer extends BarChartRenderer {
    /**
     * Final. Only VERTICAL changes the drawing; any other value, null included, uses the base
     * rectangles.
     */
    private final CustomBarBuffer.Mode mMode;

    public ExternalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
                                    CustomBarBuffer.Mode mode) {
        super(chart, animator, viewPortHandler);
        mMode = mode;
    }

    public CustomBarBuffer.Mode getMode() {
        return mMode;
    }

    @Override
    protected void prepareBarRect(BarEntry e, float barWidthHalf, Transformer trans) {
        if (mMode != CustomBarBuffer.Mode.VERTICAL) {
            super.prepareBarRect(e, barWidthHalf, trans);
            return;
        }
        // Scaling by the animator's y phase makes the bar grow from 0 while the animation runs.
        float y = e.getY() * mAnimator.getPhaseY();
        // Left and right are the min and max of the value and 0, so a bar always starts at zero: y
        // = -3 gives left -3 and right 0. Top and bottom are x plus and minus half the bar width,
        // still in value units until the transform below.
        mBarRect.set(Math.min(y, 0f), e.getX() + barWidthHalf, Math.max(y, 0f), e.getX() - barWidthHalf);
        trans.rectValueToPixel(mBarRect);
    }
}
