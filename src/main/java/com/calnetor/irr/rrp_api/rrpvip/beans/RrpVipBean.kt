/*
 * Membership state with a nullable flag per paid tier and a promotion text, annotated so Gson can
 * still map it after code shrinking.
 */
package com.calnetor.irr.rrp_api.rrpvip.beans

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class RrpVipBean(
    @SerializedName("goldMember")
    var goldMember: Boolean?,
    @SerializedName("silverMember")
    var silverMember: Boolean?,
    @SerializedName("baseMember")
    var baseMember: Boolean?,
    @SerializedName("promotion")
    var promotion: String?
)
