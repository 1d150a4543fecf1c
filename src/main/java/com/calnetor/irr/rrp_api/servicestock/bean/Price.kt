/*
 * Gson-mapped price summary shared by both series beans, holding the day's high, low and previous
 * close plus an optional date.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

import com.google.gson.annotations.SerializedName

data class Price(
    @SerializedName("dataDate")
    val dataDate: String?,
    @SerializedName("highPrice")
    val highPrice: Double,
    @SerializedName("lowPrice")
    val lowPrice: Double,
    @SerializedName("prevClosePrice")
    val prevClosePrice: Double
) {
}
