/*
 * Turns fetched intraday series into chart data for a time-sharing chart. Each series is converted
 * to a point list while its price record is saved. The lists then become the main line, average
 * line, volume bars, optional call-auction sets and an optional comparison overlay.
 * setTimeSharingChartData must run after the series are created, because it reads basePrice and
 * the collected prices and then clears the prices. Subclasses supply requestData.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import android.graphics.Color
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingChartData
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingData
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.AverageDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.CallAuctionLineDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.ComparingDataSet
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.datasets.TimeSharingDataSet
import com.calnetor.common_chart_v2.controller_calnetor.trading.CallAuctionBarDataSet
import com.calnetor.common_chart_v2.controller_calnetor.trading.HidingDataSet
import com.calnetor.common_chart_v2.controller_calnetor.trading.TradingData
import com.calnetor.common_chart_v2.controller_calnetor.trading.TradingDataSet
import com.calnetor.iia.servicestock_api.TimeSharingService
import com.calnetor.iia.servicestock_api.bean.Price
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import io.reactivex.Observable

abstract class BaseTimeSharingChartModel {

    /**
     * Resolved through ARouter on first access only.
     */
    protected val timeSharingService: TimeSharingService by lazy { ARouter.getInstance().navigation(TimeSharingService::class.java) }

    /**
     * Filled by addToPrices once per series and emptied at the end of setTimeSharingChartData, so
     * it spans exactly one chart build.
     */
    private val prices = mutableListOf<TimeSharingChartData.Price>()
    private var basePrice: TimeSharingChartData.Price? = null

    private var timeSharingData: TimeSharingData? = null
    /**
     * Count of call-auction points. Main-session datasets take it as their start index so they are
     * drawn after the auction points.
     */
    private var xOffset = 0

    var comparingPrevClosePrice = 0.0

    var ticker = ""
    var type = ""

    private var baseStatus: String = ""

    abstract fun requestData(ticker: String, type: String): Observable<TimeSharingChartData?>

    fun getTimeSharingWithOtherData(secIds: String): Observable<List<List<TimeSharingBean>>> =
            timeSharingService.getTimeSharingDatas(secIds)!!
                    .map { t: List<TimeSharingNetBean?> ->
                        val result = arrayListOf<MutableList<TimeSharingBean>>()
                        // Position in the response decides the role: index 0 is the base series
                        // and index 1 is the comparison series. Null entries add no list.
                        if (t.isNotEmpty()) {
                            for (i in t.indices) {
                                t[i]?.run {
                                    val timeSharingBeanList = createTimeSharingDataPoints(this, i)
                                    result.add(timeSharingBeanList)
                                }
                            }
                        }
                        result
                    }

    fun createTimeSharingDataPoints(bean: TimeSharingNetBean, i: Int): MutableList<TimeSharingBean> {
        // A missing prevClosePrice falls back to 0.0 here, but the next statement requires
        // bean.price to be non-null.
        val timeSharingBeanList = TimeSharingDataHelper.createList(bean.points, bean.price?.prevClosePrice ?: 0.0)
        addToPrices(bean.price!!).also {
            // the first series is the time-sharing line itself
            if (i == 0) {
                basePrice = it
                baseStatus = bean.status
            }
        }
        // the second series is the comparing overlay line
        if (i == 1) {
            comparingPrevClosePrice = bean.price!!.prevClosePrice
        }
        return timeSharingBeanList
    }

    fun setTimeSharingChartData(timeSharingLists: List<List<TimeSharingBean>>, list: List<TimeSharingBean>?): TimeSharingChartData {
        val baseTimeSharingList = timeSharingLists[0]
        // For example, 25 auction points give xOffset 25, and the main line, average and volume
        // start at x = 25. With no auction list the offset is 0.
        xOffset = list?.size ?: 0

        timeSharingData = TimeSharingData()
        val tradingData = TradingData()
        // A non-null list means a call auction exists, so auction line and bar datasets are added
        // ahead of the main-session ones.
        if (list != null) {
            timeSharingData?.setTimeSharingBean(CallAuctionLineDataSet(list, xOffset),
                    createTimeSharingDataSet(baseTimeSharingList, 0, xOffset), AverageDataSet(baseTimeSharingList, 0, xOffset))

            tradingData.setTradingBean(CallAuctionBarDataSet(list, xOffset), TradingDataSet(baseTimeSharingList, 0, xOffset),
                    HidingDataSet(list, 0, 0), HidingDataSet(baseTimeSharingList, 0, xOffset))
        } else {
            // Without an auction, only the "stock" type gets a real average line. Every other type
            // gets an empty AverageDataSet.
            if (type == "stock") {
                timeSharingData?.setTimeSharingBean(createTimeSharingDataSet(baseTimeSharingList, 0, xOffset),
                        AverageDataSet(baseTimeSharingList, 0, xOffset))
            } else {
                timeSharingData?.setTimeSharingBean(createTimeSharingDataSet(baseTimeSharingList, 0, xOffset),
                        AverageDataSet(arrayListOf()))
            }
            tradingData.setTradingBean(TradingDataSet(baseTimeSharingList, 0, xOffset),
                    HidingDataSet(baseTimeSharingList, 0, xOffset))
        }

        // The comparison overlay appears only when a second series was fetched.
        if (timeSharingLists.size > 1) {
            timeSharingData?.setCompareDataSet(ComparingDataSet(timeSharingLists[1], 0, xOffset))
        }

        // The range is symmetric around the base previous close. For example, basePercent 0.05 and
        // prevClose 10.0 give a max of 10.5 and a min of 9.5. basePrice must have been set by
        // series 0.
        val basePercent = TimeSharingDataHelper.calcMaxPercent(prices)

        val price = TimeSharingChartData.Price("", (1 + basePercent) * basePrice!!.prevClosePrice,
                (1 - basePercent) * basePrice!!.prevClosePrice, basePrice!!.prevClosePrice, basePercent.toDouble(),
                comparingPrevClosePrice)

        // Clearing after the percentage is computed keeps the next build's range free of this
        // build's prices.
        prices.clear()

        return TimeSharingChartData().apply {
            hasAuction = list != null
            this.timeSharingData = this@BaseTimeSharingChartModel.timeSharingData
            this.tradingData = tradingData
            this.price = price
            // Status is carried only for "stock". Other types get an empty string.
            status = if (type == "stock") baseStatus else ""
        }
    }

    private fun createTimeSharingDataSet(list: List<TimeSharingBean>, index: Int, start: Int): TimeSharingDataSet {
        return TimeSharingDataSet(list, index, start).apply {
            // Line and fill share one color.
            color = Color.parseColor("#165987")
            fillColor = Color.parseColor("#165987")
        }
    }

    /**
     * For example, ticker "600000" and type "stock" give "600000.stock".
     */
    fun getParam() = "$ticker.$type"

    fun addToPrices(origin: Price): TimeSharingChartData.Price {
        // Keeps the date (empty string when null), high, low and previous close. The returned
        // object becomes basePrice when it belongs to series 0.
        val price = TimeSharingChartData.Price(origin.dataDate ?: "", origin.highPrice, origin.lowPrice, origin.prevClosePrice)
        prices.add(price)
        return price
    }
}
