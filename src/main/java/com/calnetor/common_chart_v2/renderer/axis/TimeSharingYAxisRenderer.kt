/*
 * Draws the Y-axis labels of a time-sharing chart. Of the axis entries, only the first and the
 * last get labels, tinted with the skin's green and red. One more label in the default colour sits
 * at the chart's vertical centre. Colours are read from the skin when the renderer is built. Every
 * label is drawn through drawLabel, which recolours the shared label paint before drawing.
 */
package com.calnetor.common_chart_v2.renderer.axis

import android.graphics.Canvas
import android.graphics.Color

import com.calnetor.common_chart_v2.utils.SkinColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.utils.Utils

internal open class TimeSharingYAxisRenderer(chart: CombinedChart, which: YAxis.AxisDependency) : BaseYAxisRenderer2(chart, which) {
    private val mRedColor: Int = SkinColorUtils.getSkinColor(chart.context, "chart_market_red")
    private val mGreenColor: Int = SkinColorUtils.getSkinColor(chart.context, "chart_market_green")
    private val mCommonColor: Int = SkinColorUtils.getSkinColor(chart.context, "chart_market_default")
    /**
     * Pixel gap that pushes the two end labels away from their gridline positions; the last label
     * is moved by twice this.
     */
    private val mMargin: Float = 10F
    /**
     * Alpha given to every label colour in drawLabel; the skin colour's own alpha is dropped.
     */
    private val mAlpha: Int = 225

    override fun initDefault(yAxis: YAxis) {
        super.initDefault(yAxis)
        yAxis.setDrawAxisLine(false)
        yAxis.xOffset = 0F
    }

    override fun drawYLabels(c: Canvas, fixedPosition: Float, positions: FloatArray, offset: Float) {
        // Only index 0 and the last index match the when branches. With five entries, labels go at
        // 0 and 4 and the rest are skipped. With a single entry, index 0 matches first, so that
        // label is green.
        val length = mYAxis.mEntryCount
        if (length > 0) {
            var i = 0
            while (true) {
                val text = mYAxis.getFormattedLabel(i)
                val height = Utils.calcTextHeight(mAxisLabelPaint, text)
                if (!mYAxis.isDrawTopYLabelEntryEnabled && i >= mYAxis.mEntryCount - 1) {
                    return
                }
                when (i) {
                    0 -> {
                        // positions holds x,y pairs, so the y of entry i is at i*2+1; this label
                        // is raised by half its text height plus mMargin.
                        drawLabel(c, text, mGreenColor, fixedPosition, positions[i * 2 + 1] + offset - (height / 2) - mMargin)
                    }
                    mYAxis.mEntryCount - 1 -> {
                        drawLabel(c, text, mRedColor, fixedPosition, positions[i * 2 + 1] + offset + (height / 2) + 2 * mMargin)
                    }
                }
                i++
                if (i >= length) {
                    break
                }
            }
        }
        // The middle label goes at half the chart height, not at an entry position. The left axis
        // shows entry mEntryCount/2 (entry 2 of 5); the right axis shows fixed 0.00% text.
        val center = (mViewPortHandler.chartHeight / 2).toInt()
        val middle = when {
            mYAxis.axisDependency == YAxis.AxisDependency.LEFT -> mYAxis.getFormattedLabel(mYAxis.mEntryCount / 2)
            mYAxis.axisDependency == YAxis.AxisDependency.RIGHT -> "0.00%"
            else -> ""
        }
        drawLabel(c, middle, mCommonColor, fixedPosition, center - offset)
    }

    private fun drawLabel(canvas: Canvas, text: String, color: Int, x: Float, y: Float) {
        // mAxisLabelPaint is shared with the base renderer, so after drawing it keeps the last
        // label's colour.
        mAxisLabelPaint.color = Color.argb(mAlpha, Color.red(color), Color.green(color), Color.blue(color))
        canvas.drawText(text, x, y, mAxisLabelPaint)
    }
}
