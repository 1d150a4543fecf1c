/*
 * Membership authorization period, amounts and product and tool identifiers; only minReferPrice is
 * mutable, and it defaults to null.
 */
package com.calnetor.irr.rrp_api.rrpvip.beans

import androidx.annotation.Keep

@Keep
data class RrpVipInfo(
    val authExpireTime: Long?,
    val authEndDate: String?,
    val authStartDate: String?,
    val bountyAmount: Int?,
    val couponAmount: Int?,
    val goodsId: Int,
    val minPrice: Int = 0,
    var minReferPrice: Int? = null,
    val toolId: Int,
    val toolName: String?,
)
