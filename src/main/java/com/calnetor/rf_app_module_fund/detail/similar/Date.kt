/*
 * Holds one similar-fund row: nullable numeric and text fields, plus three mutable non-null String
 * fields beside the three numeric figures.
 */
package com.calnetor.rf_app_module_fund.detail.similar

data class Date(
    val accumulateReturn: Double?,
    var accumulateReturnStr:String,
    val fundCode: String?,
    val fundName: String?,
    val fundType: String?,
    val latestYearReturn: Double?,
    var latestYearReturnStr:String,
    val securityId: Int?,
    val thAllowedTrade: Boolean?,
    val isMoneyFund: Boolean?,
    val weeklyYield: Double?,
    var weeklyYieldStr:String,
)
