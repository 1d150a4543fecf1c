/*
 * Prepares data for the time-sharing chart by copying stock service Points into TimeSharingBean
 * rows. It also reports whether the clock is inside the call auction window and measures how far a
 * price's high or low strays from the previous close. The object holds no state: createBeans
 * guards an indexed lookup before handing off to createList, and calcMaxPercent reduces a price
 * list through the private getPercent.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.servicestock_api.bean.Point
import com.calnetor.iia.servicestock_api.bean.Price
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

object TimeSharingDataHelper {

    fun createList(list: List<Point>?, count: Double): MutableList<TimeSharingBean> {
        return mutableListOf<TimeSharingBean>().apply {
            list?.forEach {
                // Only close, open, volume and value come from the Point; three fields are set to
                // 0.0, a missing bar time or date becomes an empty string, and every row carries
                // the same count.
                val timeSharingBean = TimeSharingBean(
                    it.barTime ?: "",
                    it.dataDate ?: "",
                    it.closePrice,
                    it.openPrice,
                    0.0,
                    0.0,
                    it.totalVolume,
                    it.totalValue,
                    0.0,
                    count
                )
                add(timeSharingBean)
            }
        }
    }

    /**
     * 取指定下标的数据生成列表，无数据时返回空列表
     */
    fun createBeans(dataSets: List<MutableList<Point>?>, index: Int, count: Double): List<TimeSharingBean> {
        // An index past the end, a null slot or an empty list each give a new empty list instead
        // of throwing.
        return if (dataSets.size > index && dataSets[index] != null && dataSets[index]!!.isNotEmpty()) {
            createList(dataSets[index], count)
        } else {
            createNaNList()
        }
    }

    /**
     * 生成占位图
     */
    private fun createNaNList(): MutableList<TimeSharingBean> {
        return ArrayList()
    }

    /**
     * 集合竞价
     */
    fun judgeInCallAuction(): Boolean {
        if (IiaTimeManager.isTradeDay()) {
            val calendar = IiaTimeManager.getSafeCurCalendar(Locale.CHINESE)
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            if (dayOfWeek in Calendar.MONDAY..Calendar.FRIDAY) {
                // Minutes since midnight are compared inclusively, so 9:15 (555) through 9:30
                // (570) count; 9:20 gives 560 and returns true.
                val all = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
                val callAuctionStart = 9 * 60 + 15
                val callAuctionEnd = 9 * 60 + 30
                if (all in callAuctionStart..callAuctionEnd) {
                    return true
                }
            }
        }
        return false
    }



    fun calcMaxPercent(prices: List<TimeSharingChartData.Price?>): Float {
        var result = 0f
        prices.forEach {
            val percent = getPercent(it)
            // Because the search starts from zero, null prices are skipped and the result is never
            // negative; a NaN percent fails the comparison and is ignored.
            if (result < (percent ?: 0f)) {
                result = percent ?: 0f
            }
        }
        return result
    }

    private fun getPercent(price: TimeSharingChartData.Price?): Float? {

        val percent = price?.let {
            val high = it.highPrice.toFloat()
            val low =it.lowPrice.toFloat()
            val prev = it.prevClosePrice.toFloat()
            // This return exits getPercent itself from inside let with the larger gap over the
            // previous close: prev 10, high 10.5 and low 9.8 give 0.5/10 = 0.05. A zero previous
            // close yields Infinity or NaN.
            return if (abs(high - prev) > abs(low - prev)) {
                abs(high - prev) / prev
            } else {
                abs(low - prev) / prev
            }
        }
        return percent
    }


    /**
     * Public twin of the private overload for the service Price bean; a null price returns null.
     */
    fun getPercent(price: Price?): Float? {

        val percent = price?.let {
            val high = it.highPrice.toFloat()
            val low =it.lowPrice.toFloat()
            val prev = it.prevClosePrice.toFloat()
            return if (abs(high - prev) > abs(low - prev)) {
                abs(high - prev) / prev
            } else {
                abs(low - prev) / prev
            }
        }
        return percent
    }

}
