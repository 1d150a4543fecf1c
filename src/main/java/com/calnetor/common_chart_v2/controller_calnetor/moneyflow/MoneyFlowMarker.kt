/*
 * Draws a chart marker that pairs a MarkerMultipleBall with the base MarkerView. Each refresh and
 * draw goes to the ball helper first and then to the view. The view's offset keeps its box inside
 * the chart's width and centres it vertically.
 */
package com.calnetor.common_chart_v2.controller_calnetor.moneyflow

import android.annotation.SuppressLint
import android.graphics.Canvas
import com.calnetor.common_chart_v2.components.MarkerMultipleBall
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF

@SuppressLint("ViewConstructor")
open class MoneyFlowMarker protected constructor(chart: BarLineChartBase<*>, layoutResource: Int) : MarkerView(chart.context, layoutResource) {
    private var mColorBallMarker: MarkerMultipleBall? = MarkerMultipleBall(chart)
    private var chart: BarLineChartBase<*> = chart

    override fun getOffsetForDrawingAtPoint(posX: Float, posY: Float): MPPointF {
        val chartWidth = chart!!.width.toFloat()
        var offsetX = 20f
        // Whatever the touch y, the box top lands at (chart height − marker height)/2 − 40; e.g.
        // chart 400 and marker 100 put the top at 110.
        val offsetY = -posY + (chart!!.height - height) / 2f - 40
        if (posX > chartWidth / 2) {
            if (posX + width + 20 > chart!!.width) {
                // Right half: the box starts 20px right of the point, or its right edge is clamped
                // to the chart's right edge when it would overflow.
                offsetX = chart!!.width - width - posX
            }
        } else {
            // Left half: the box ends 20px left of the point, or starts at x=0 when there is no
            // room for that.
            offsetX = if (posX < width + 20) {
                -posX
            } else {
                -(width + 20f)
            }
        }
        return MPPointF(offsetX, offsetY)
    }

    override fun refreshContent(e: Entry, highlight: Highlight) {
        mColorBallMarker!!.refreshContent(e, highlight)
        super.refreshContent(e, highlight)
    }

    override fun draw(canvas: Canvas, posX: Float, posY: Float) {
        mColorBallMarker!!.draw(canvas, posX, posY)
        super.draw(canvas, posX, posY)
    }
}
