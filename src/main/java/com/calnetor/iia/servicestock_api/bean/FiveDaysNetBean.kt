package com.calnetor.iia.servicestock_api.bean

import com.google.gson.annotations.SerializedName

/**
 *@Description: 五日数据
 */
data class FiveDaysNetBean(
    @SerializedName("status")
    val status: String,
    @SerializedName("history")
    val history: List<List<Point>>?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("today")
    val today: List<Point>?,
)
