/*
 * Gson-mapped privacy update data with two policy URLs, a version and tips text, all nullable so
 * absent JSON fields stay null.
 */
package com.calnetor.rrp.cloud.common.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PrivacyUpdateBean(
        @SerializedName("roboPrivacyUrl")
        var roboPrivacyUrl: String?,
        @SerializedName("calnetorPrivacyUrl")
        var calnetorPrivacyUrl: String?,
        @SerializedName("version")
        var version: Int?,
        @SerializedName("tips")
        var tips: String?
)
