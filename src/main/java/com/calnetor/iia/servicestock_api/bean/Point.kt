package com.calnetor.iia.servicestock_api.bean

import com.google.gson.annotations.SerializedName

/**
 *@Description: 分时点
 */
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
    val totalVolume: Double,
)
