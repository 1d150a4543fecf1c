/*
 * Gson model for custom news tab columns; a missing or null columnList key leaves the list null
 * rather than empty.
 */
package com.calnetor.irr.rrp_api.news.bean

import com.google.gson.annotations.SerializedName

data class CustomNewsTabBean(
    @SerializedName("columnList") val columnList: List<ColumnBean>?
) {
    data class ColumnBean(
        @SerializedName("columnId") val columnId: Long,
        @SerializedName("columnName") val columnName: String,
        @SerializedName("showStyle") val showStyle: Int,
        @SerializedName("toolSymbol") val toolSymbol: String?
    )
}
