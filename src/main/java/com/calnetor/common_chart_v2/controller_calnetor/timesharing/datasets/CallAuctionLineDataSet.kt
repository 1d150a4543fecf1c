/*
 * Builds the call-auction line from close prices over a fixed number of x slots starting at 0,
 * with no offset. Each filled entry carries its bean as data. Slots without a bean become NaN, and
 * latestBean records the last bean in the list for TimeSharingData.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets

import android.graphics.Color
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

class CallAuctionLineDataSet constructor(
        rawList: List<TimeSharingBean>,
        private val size: Int
) : BaseLineDataSet(null, "分时图集合竞价") {

    var latestBean: TimeSharingBean? = null
        private set

    init {
        this.setValues(setCallAuctionBean(rawList));
    }

    /**
     * 初始化
     */
    override fun initDefualt() {
        super.initDefualt()
        this.mode = LineDataSet.Mode.LINEAR
        this.color = Color.parseColor("#3D7DFF")
        //阴影
        this.setDrawFilled(true)
        // This fill is fainter than the main time-sharing line's alpha of 25.
        this.fillAlpha = 12
        this.fillColor = Color.parseColor("#3D7DFF")
        this.setDrawHorizontalHighlightIndicator(true)
    }


    /**
     * Beans past size are dropped, and missing or null positions become NaN. For example, size 5
     * with 3 beans gives prices at x 0 to 2 and NaN at x 3 and 4.
     */
    private fun setCallAuctionBean(list: List<TimeSharingBean?>?): List<Entry?>? {
        val values: MutableList<Entry?> = mutableListOf()
        if (list.isNullOrEmpty()) {
            for (i in 0 until size) {
                values.add(Entry(i.toFloat(), Float.NaN))
            }
            return values
        }
        for (i in 0 until size) {
            val value = list.getOrNull(i)
            if (value != null) {
                values.add(Entry(i.toFloat(), value.closePrice.toFloat(), value))
            } else {
                values.add(Entry(i.toFloat(), Float.NaN))
            }
        }

        // Reached only for a non-empty list, so an empty list leaves latestBean null. The value is
        // the list's last element even when it lies beyond size.
        latestBean = list.last()
        return values
    }
}
