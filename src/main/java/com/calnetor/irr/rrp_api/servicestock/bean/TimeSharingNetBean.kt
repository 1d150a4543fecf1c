/*
 * Gson-mapped intraday series response, made of a status string, an optional point list and an
 * optional price summary.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

import com.google.gson.annotations.SerializedName

data class TimeSharingNetBean(
    @SerializedName("status")
    val status: String,
    @SerializedName("points")
    val points: List<Point>?,
    @SerializedName("price")
    val price: Price?
)
