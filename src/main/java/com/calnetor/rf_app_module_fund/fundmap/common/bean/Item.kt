/*
 * Holds one fund's figures as a single record. Each raw number is a read-only nullable Double
 * paired with a mutable String of the same name plus Str, so the text can be set after
 * construction while the numbers stay fixed.
 */
package com.calnetor.rf_app_module_fund.fundmap.common.bean

/**
 * Being a data class, equals, hashCode and copy cover every constructor property, including the
 * private securityId.
 */
data class Item(
        val fundCode: String,
        val fundName: String,
        val monthReturn: Double?,
        var monthReturnStr: String,
        val navDate: String,
        var navDateStr: String,
        var navDateShow: String,
        val nav: Double?,
        var navStr: String,
        val navPct: Double?,
        var navPctStr: String,
        val netAsset: Double?,
        var netAssetStr: String,
        val otdMaxDrawDown: Double?,
        var otdMaxDrawDownStr: String,
        val otdReturn: Double?,
        var otdReturnStr: String,
        val otdSharpRate: Double?,
        var otdSharpRateStr: String,
        val seasonReturn: Double?,
        var seasonReturnStr: String,
        private val securityId: Int,
        val yearReturn: Double?,
        var yearReturnStr: String,

        //货币基金
        val isMonetaryFund: Boolean,
        val dailyProfit: Double?,
        var dailyProfitStr: String,
        val weeklyYield: Double?,
        var weeklyYieldStr: String
)
