/*
 * Carries nullable return figures and identifiers, plus three non-null String fields declared var
 * so their text can be replaced after construction.
 */
package com.calnetor.rf_app_module_comb.detail

data class Date(
    val accumulateReturn: Double?,
    var accumulateReturnStr: String,
    val fundCode: String?,
    val fundName: String?,
    val fundType: String?,
    val latestYearReturn: Double?,
    var latestYearReturnStr: String,
    val securityId: Int?,
    val thAllowedTrade: Boolean?,
    val isMoneyFund: Boolean?,
    val weeklyYield: Double?,
    var weeklyYieldStr: String
)
