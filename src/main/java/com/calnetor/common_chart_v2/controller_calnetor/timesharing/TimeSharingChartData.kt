/*
 * Holds one chart payload: the combined time-sharing line data, the trading data, an auction flag,
 * a price summary and a status string. The fields start as null, false or empty, so readers must
 * check them before use.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing

import com.calnetor.common_chart_v2.controller_calnetor.trading.TradingData
import com.google.gson.annotations.SerializedName

class TimeSharingChartData {

    //分时图数据
    var timeSharingData: TimeSharingData? = null

    var tradingData: TradingData? = null

    //是否可集合竞价
    var hasAuction = false

    var price: Price? = null
    var status: String = ""

    /**
     * Gson fills these fields by their serialized names. Kotlin callers that omit maxPercent or
     * comparingPrevClosePrice get 0.0. dataDate is private, so it is readable only by reflection.
     */
    data class Price(
            @SerializedName("dataDate") private val dataDate: String,
            @SerializedName("highPrice") val highPrice: Double,
            @SerializedName("lowPrice") val lowPrice: Double,
            @SerializedName("prevClosePrice") val prevClosePrice: Double,
            @SerializedName("maxPercent") val maxPercent: Double = 0.0,
            @SerializedName("comparingPrevClosePrice")val comparingPrevClosePrice: Double = 0.0
    )
}
