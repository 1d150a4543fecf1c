/*
 * Rounds every x-axis label position up to the next whole number before the base renderer draws
 * the labels, so ticks fall on integer values.
 */
package com.calnetor.irobot.common.chart.renderer

import android.graphics.Canvas
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData
import com.github.mikephil.charting.utils.MPPointF
import kotlin.math.ceil

open class RfXAxisRenderer(chart: BarLineChartBase<out BarLineScatterCandleBubbleData<*>?>) : BaseXAxisRenderer2(chart) {

    override fun drawLabels(c: Canvas?, pos: Float, anchor: MPPointF?) {
        var index = 0
        for (entry in mXAxis.mEntries) {
            // Writes back into the axis's own array, so the rounded value stays until the axis
            // recomputes its entries; for example, 2.3 becomes 3.0 and -0.5 becomes -0.0.
            mXAxis.mEntries[index] = ceil(entry.toDouble()).toFloat()
            index++
        }
        index = 0
        for (entry in mXAxis.mCenteredEntries) {
            mXAxis.mCenteredEntries[index] = ceil(entry.toDouble()).toFloat()
            index++
        }
        // Runs after both arrays are rounded, so the base drawing uses the integer positions.
        super.drawLabels(c, pos, anchor)
    }

}
