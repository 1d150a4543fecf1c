/*
 * Builds the main time-sharing price line. Each y is the close price, and each entry carries its
 * bean, at x positions dataSetIndex*241 + i + xOffset. During the build it writes the running
 * volume-weighted average into every bean's average field, seeded by the first open price. It pads
 * the line to 241 entries with NaN and records the list's last bean as latestBean for
 * TimeSharingData.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets

import android.graphics.Color
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class TimeSharingDataSet constructor(
        rawList: List<TimeSharingBean>,
        private val dataSetIndex: Int,
        private val xOffset: Int
) : BaseLineDataSet(null, "分时图蓝线") {

    var latestBean: TimeSharingBean? = null
        private set

    init {
        this.setValues(setTimeSharingBean(rawList))
    }

    /**
     * 初始化
     */
    override fun initDefualt() {
        super.initDefualt()
        this.mode = LineDataSet.Mode.LINEAR
        this.color = Color.parseColor("#3D7DFF")
        //阴影
        setDrawFilled(true)
        // A stronger fill than the auction line's alpha of 12 sets the main line apart.
        fillAlpha = 25
        fillColor = Color.parseColor("#3D7DFF")
        setDrawHorizontalHighlightIndicator(true)
    }


    private fun setTimeSharingBean(list: List<TimeSharingBean>?): List<Entry> {
        val values = mutableListOf<Entry>()
        var sumCurrentPrice = 0.0
        var sumValue = 0.0
        var sumVolume = 0.0
        // An empty or null list gives 241 NaN entries and leaves latestBean null.
        if (list.isNullOrEmpty()) {
            for (i in 0 until TIME_SHARING_CAPACITY) {
                values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
            }
            return values
        } else {
            sumCurrentPrice= list[0].openPrice
        }
        for ((i, value) in list.take(TIME_SHARING_CAPACITY).withIndex()) {
            // A zero-volume slot keeps the previous average. For example, averages of 10 and 15
            // followed by a zero-volume slot give 15 again.
            if (value.totalVolume == 0.0) {
            } else {
                sumValue += value.totalValue
                sumVolume += value.totalVolume
                sumCurrentPrice = sumValue / sumVolume
            }
            // The bean gets the same value the average line shows for this slot, because both use
            // the same seed and the same zero-volume rule.
            value.average = sumCurrentPrice
            sumCurrentPrice = value.average
            values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), value.closePrice.toFloat(), value))
        }
        // Together with the cut to 241 above, this makes the total always 241 entries.
        for (i in list.size until TIME_SHARING_CAPACITY) {
            values.add(Entry((dataSetIndex * TIME_SHARING_CAPACITY + i + xOffset).toFloat(), Float.NaN))
        }

        // Uses the last bean of the whole list, even when it lies beyond the first 241 plotted
        // slots.
        latestBean = list.last()
        return values
    }

    companion object {
        private const val TIME_SHARING_CAPACITY = 241
    }
}
