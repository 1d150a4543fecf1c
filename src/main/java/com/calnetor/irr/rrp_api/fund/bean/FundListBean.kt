/*
 * Holds a fund list parsed by Gson. The outer bean wraps a list of per-fund records, and
 * @SerializedName binds each JSON key to its property.
 */
package com.calnetor.irr.rrp_api.fund.bean

import com.google.gson.annotations.SerializedName

data class FundListBean(@SerializedName("fundItems") val fundItems: List<FundInfoBean>) {

    /**
     * Every field is nullable, so a key missing from the JSON leaves that value null. monetary,
     * dailyProfit and weeklyYield have no annotation, so Gson matches them by field name.
     */
    data class FundInfoBean(
        @SerializedName("fundCode") val fundCode: String?,
        @SerializedName("fundName") val fundName: String?,
        @SerializedName("fundTheme") val fundTheme: List<String>?,
        @SerializedName("fundType") val fundType: String?,
        @SerializedName("increaseRecentYear") val increaseRecentYear: Double?,
        @SerializedName("isClassics") val isClassics: Boolean?,
        @SerializedName("latestIncreaseValue") val latestIncreaseValue: Double?,
        @SerializedName("latestNetValue") val latestNetValue: Double?,
        @SerializedName("tradeDate") val tradeDate: String?,
        val monetary: Boolean?,
        val dailyProfit: Double?,
        val weeklyYield: Double?
    )
}
