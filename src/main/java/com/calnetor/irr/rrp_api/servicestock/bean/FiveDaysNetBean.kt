/*
 * Gson-mapped five-day response. Every field except status is nullable, and history nests point
 * lists inside a list.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

import com.google.gson.annotations.SerializedName

data class FiveDaysNetBean(
    @SerializedName("status")
    val status: String,
    @SerializedName("history")
    val history: List<List<Point>>?,
    @SerializedName("price")
    val price: Price?,
    @SerializedName("today")
    val today: List<Point>?
)
