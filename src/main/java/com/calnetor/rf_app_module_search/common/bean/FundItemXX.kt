package com.calnetor.rf_app_module_search.common.bean

import com.branenix.bean.search.recommend.KlineData

/**
 *  Data class for the FundItemXX object.
 *
 *  @param fundCode The code of the fund.
 *  @param fundName The name of the fund.
 *  @param fundTheme The themes associated with the fund.
 *  @param fundType The type of the fund.
 *  @param increaseRecentYear The recent year's increase (as a Double).
 *  @param increaseRecentYearStr The recent year's increase (as a String).
 *  @param yearlyChg The yearly change in value (as a Double).
 *  @param yearlyChgStr The yearly change in value (as a String).
 *  @param isClassics Whether the fund is a classic.
 *  @param isFavorite Whether the fund is marked as a favorite.
 *  @param klineData The K-line data for the fund.
 *  @param latestIncreaseValue The latest increase value (as a Double).
 *  @param latestNetValue The latest net value (as a Double).
 *  @param tradeDate The trade date (as a String).
 *  @param fundTags The tags associated with the fund.
 *  @param tag The tag associated with the fund.
 *  @param fundHit Whether the fund is hit (true for hit, false for miss).
 *  @param dailyChg The daily change (as a Double).
 *  @param dailyChgStr The daily change (as a String).
 *  @param nav The net asset value (as a Double).
 *  @param navStr The net asset value (as a String).
 *  @param accumulateTotalReturn The accumulated total return (as a Double).
 *  @param accumulateTotalReturnStr The accumulated total return (as a String).
 *  @param latestNetValueDate The date of the latest net value (as a String).
 *  @param isMonetaryFund Whether the fund is a monetary fund.
 *  @param isAdd A marker if the fund has been added.
 */
data class FundItemXX(
    val fundCode: String,
    val fundName: String,
    val fundTheme: List<String>,
    val fundType: String,
    var increaseRecentYear: Double?,
    var increaseRecentYearStr: String,
    var yearlyChg: Double?, // 年收益
    var yearlyChgStr: String, // 年收益
    var isClassics: Boolean,
    var isFavorite: Boolean,
    val klineData: List<KlineData>?,
    val latestIncreaseValue: Double?,
    val latestNetValue: Double?,
    val tradeDate: String,
    var position: Int,
    var isAdd: String? = "",
    var alreadyAdd: Boolean = false,
    var query: String = "",
    var fundTags: List<String>? = null,
    var tag: String,
    var fundHit: Boolean,
    var dailyChg: Double?, // 日收益
    var dailyChgStr: String, // 日收益
    var nav: Double?, // 净值
    var navStr: String, // 净值
    var accumulateTotalReturn: Double?, // 累计收益
    var accumulateTotalReturnStr: String, // 累计收益
    var latestNetValueDate: String,
    val isMonetaryFund: Boolean,
)
