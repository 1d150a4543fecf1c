/*
 * Gson bean that holds a single count read from the "count" key.
 */
package com.calnetor.irr.rrp_api.report.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AiPaperUpdateBean(
        @SerializedName("count")
        val count: Int
)
