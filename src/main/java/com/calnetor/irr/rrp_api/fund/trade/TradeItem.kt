/*
 * Holds one fund's trade flags and fee rates as nullable values, from which allowAutomatic derives
 * whether automatic investment is allowed.
 */
package com.calnetor.irr.rrp_api.fund.trade

data class TradeItem(

    /**
     * 是否决定是否支持交易 接口
     */
    var allowedTrade: Boolean?,
    /**
     * 定投是否支持交易 接口
     */
    var pool: Boolean?,

    var remarks: String?,
    /**
     * 是否决定是否支持定投 接口
     */
    var supportAutomaticInvestment: Boolean?,

    var rateValue: Double?,
    var rateValueStr: String = "",
    var discountRateValue: Double?,
    var discountRateValueStr: String = "",
    var vipRate: Double?,
    var vipZheKou: Int?,
) {
    fun allowAutomatic(): Boolean {
        // Elvis binds tighter than &&, so each null flag counts as false; for example,
        // allowedTrade true with supportAutomaticInvestment null yields false.
        return allowedTrade ?: false && supportAutomaticInvestment ?: false
    }
}
