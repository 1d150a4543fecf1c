/*
 * Builds the average-price line with one entry per minute slot, up to 241 slots. Each y is the
 * running volume-weighted average totalValue/totalVolume. Each x is dataSetIndex*241 + i +
 * xOffset, so several sessions can sit side by side. An empty list gives 241 NaN entries, which
 * draw nothing.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets

import android.graphics.Color
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class AverageDataSet constructor(
        rawList: List<TimeSharingBean>,
        private val dataSetIndex: Int = 0,
        private val xOffset: Int = 0
) : BaseLineDataSet(null, "分时图均线") {

    init {
        this.setValues(setAverageBean(rawList));
    }


    /**
     * 初始化
     */
    override fun initDefualt() {
        super.initDefualt()
        this.mode = LineDataSet.Mode.LINEAR
        this.color = Color.parseColor("#F5A623")
        this.isHighlightEnabled = false
    }


    private fun setAverageBean(list: List<TimeSharingBean>?): List<Entry> {
        val values = mutableListOf<Entry>()

        var sumCurrentPrice: Double
        var sumValue = 0.0
        var sumVolume = 0.0
        if (list.isNullOrEmpty()) {
            for (i in 0 until TIME_SHARING_CAPACITY) {
                values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
            }
            return values
        } else {
            // Seeding with the first open price makes leading zero-volume slots show the open
            // price instead of dividing by zero.
            sumCurrentPrice = list[0].openPrice
        }
        //成交量为0时沿用上一个均价
        for ((i, value) in list.take(TIME_SHARING_CAPACITY).withIndex()) {
            // Example: values 1000 then 2000 with volumes 100 each give averages 10 then 15, and a
            // following zero-volume slot stays at 15.
            if (value.totalVolume != 0.0) {
                sumValue += value.totalValue
                sumVolume += value.totalVolume
                sumCurrentPrice = sumValue / sumVolume
            }
            // With dataSetIndex 1 and xOffset 2, slot 0 lands at x 243. Fewer than 241 beans yield
            // fewer entries, since no padding is added.
            values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), sumCurrentPrice.toFloat()))
        }

        return values
    }

    companion object {
        private const val TIME_SHARING_CAPACITY = 241
    }
}
