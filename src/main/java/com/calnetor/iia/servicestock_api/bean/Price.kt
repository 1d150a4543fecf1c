package com.calnetor.iia.servicestock_api.bean

import com.google.gson.annotations.SerializedName

/**
 *@Description: 价格信息
 */
data class Price(
    @SerializedName("dataDate")
    val dataDate: String?,
    @SerializedName("highPrice")
    val highPrice: Double,
    @SerializedName("lowPrice")
    val lowPrice: Double,
    @SerializedName("prevClosePrice")
    val prevClosePrice: Double,
)
