/*
 * Builds the overlay comparison line from close prices, with each entry carrying its bean. It
 * always returns exactly 241 entries, because input is cut to 241 and then padded with NaN up to
 * 241. While building, it writes a running volume-weighted average into each bean's average field,
 * so the input beans are changed. TimeSharingData later reads these entries' y values by index.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets

import android.graphics.Color
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class ComparingDataSet constructor(
        rawList: List<TimeSharingBean>,
        private val dataSetIndex: Int,
        private val xOffset: Int
) : BaseLineDataSet(null, "分时叠加对比图") {

    init {
        this.setValues(setTimeSharingBean(rawList))
    }

    /**
     * 初始化
     */
    override fun initDefualt() {
        super.initDefualt()
        this.mode = LineDataSet.Mode.LINEAR
        this.color = Color.parseColor("#7e7e7e")
        this.setDrawFilled(false)
        // Plots against the left axis, separately from the main price line's own settings.
        axisDependency = YAxis.AxisDependency.LEFT
        axisDependencyIndex = 1
    }


    private fun setTimeSharingBean(list: List<TimeSharingBean?>?): List<Entry> {
        val values = mutableListOf<Entry>()
        if (list.isNullOrEmpty()) {
            for (i in 0 until TIME_SHARING_CAPACITY) {
                values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
            }
            return values
        }

        // Unlike the other sets, the sum starts at 0.0 with no open-price seed, and every non-null
        // bean adds to the sums.
        var sumCurrentPrice = 0.0
        var sumValue = 0.0
        var sumVolume = 0.0
        for ((i, value) in list.take(TIME_SHARING_CAPACITY).withIndex()) {
            if (value != null) {
                sumValue += value.totalValue
                sumVolume += value.totalVolume
                sumCurrentPrice = sumValue / sumVolume
                value.average = sumCurrentPrice
                // The plotted y is the close price. The average is stored only on the bean.
                values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), value.closePrice.toFloat(), value))
            } else {
                // A null bean keeps its slot as NaN, so later indexes stay aligned with the main
                // line.
                values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
            }
        }

        // Example: 200 beans leave slots 200 to 240 as NaN. A list of 241 or more adds nothing
        // here.
        for (i in list.size until TIME_SHARING_CAPACITY) {
            values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
        }

        return values
    }

    companion object {
        private const val TIME_SHARING_CAPACITY = 241
    }
}
