package com.calnetor.iia.servicestock_api.bean

import com.google.gson.annotations.SerializedName

/**
 *@Description: 分钟数据
 */
data class TimeSharingNetBean(
    @SerializedName("status")
    val status: String,
    @SerializedName("points")
    val points: List<Point>?,
    @SerializedName("price")
    val price: Price?,
)
