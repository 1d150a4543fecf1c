/*
 * Gson-mapped bar of a price series, with nullable time and date strings and Double prices and
 * totals.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

import com.google.gson.annotations.SerializedName

data class Point(
    @SerializedName("barTime")
    val barTime: String?,
    @SerializedName("closePrice")
    val closePrice: Double,
    @SerializedName("dataDate")
    val dataDate: String?,
    @SerializedName("openPrice")
    val openPrice: Double,
    @SerializedName("totalValue")
    val totalValue: Double,
    @SerializedName("totalVolume")
    val totalVolume: Double
) {
}
