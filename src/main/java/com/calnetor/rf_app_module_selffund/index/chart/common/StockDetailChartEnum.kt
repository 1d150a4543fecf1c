/*
 * Defines the stock detail chart tabs and turns a chosen tab into the kline type the stock service
 * expects. Each tab has a display name and a flag that marks the always-shown tabs. The companion
 * splits the constants into fixed and dynamic lists. It offers two lookups, one by enum position
 * and one by constant, and they give the same result for every constant.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import com.calnetor.iia.servicestock_api.type.EKlineType

/** K线统一枚举
 */
enum class StockDetailChartEnum(val chartName:String,val fixed:Boolean = false) {
    MINUTE_LINE("分时",true),
    FIVE_DAY("五日",true),
    DAILY_KLINE("日K",true),
    WEEKLY_KLINE("周K",true),
    MONTH_KLINE("月K",true),
    SEASON_KLINE("季K"),
    YEAR_KLINE("年K"),

    MINUTE_1_LINE("1分"),
    MINUTE_5_LINE("5分"),
    MINUTE_15_LINE("15分"),
    MINUTE_30_LINE("30分"),
    MINUTE_60_LINE("60分");

    companion object {
        /**
         * Both lists keep declaration order, so fixedList holds the first five constants and
         * dynamicList the seven after them.
         */
        val fixedList = values().filter { it.fixed }
        val dynamicList = values().filter { !it.fixed}
        val indexChartList = listOf(MINUTE_LINE,DAILY_KLINE,WEEKLY_KLINE,MONTH_KLINE)

        /** 转换为k线类型
         * "DAY" -> 日线 2
        /// "WEEK" -> 周线 3
        /// "MONTH" -> 月线 4
        /// "QUARTER" -> 季线 5
        /// "YEAR" -> 年线 6
        /// "MIN_1" -> 1分钟 7
        /// "MIN_5" -> 5分钟 8
        /// "MIN_15" -> 15分钟 9
        /// "MIN_30" -> 30分钟 10
        /// "MIN_60" -> 60分钟 11
        /// "MIN_120" -> 120分钟 12
         */
        fun klineTransform(ordinal:Int) = when(ordinal){
            // The Int is read as an enum position: MINUTE_15_LINE sits at position 9 and yields
            // MIN_15, while the time-sharing and five-day positions 0 and 1, like any unmatched
            // value, fall back to DAY.
            0,1 -> EKlineType.DAY
            2 -> EKlineType.DAY
            3 -> EKlineType.WEEK
            4 -> EKlineType.MONTH
            5 -> EKlineType.QUARTER
            6 -> EKlineType.YEAR

            7 -> EKlineType.MIN_1
            8 -> EKlineType.MIN_5
            9 -> EKlineType.MIN_15
            10 -> EKlineType.MIN_30
            11 -> EKlineType.MIN_60
            12 -> EKlineType.MIN_120
            else -> EKlineType.DAY
        }

        fun klineTransform(ordinal:StockDetailChartEnum) = when(ordinal){
            DAILY_KLINE -> EKlineType.DAY
            WEEKLY_KLINE -> EKlineType.WEEK
            MONTH_KLINE -> EKlineType.MONTH
            SEASON_KLINE -> EKlineType.QUARTER
            YEAR_KLINE -> EKlineType.YEAR
            MINUTE_1_LINE -> EKlineType.MIN_1
            MINUTE_5_LINE -> EKlineType.MIN_5
            MINUTE_15_LINE -> EKlineType.MIN_15
            MINUTE_30_LINE -> EKlineType.MIN_30
            MINUTE_60_LINE -> EKlineType.MIN_60
            else -> EKlineType.DAY
        }
    }

}
