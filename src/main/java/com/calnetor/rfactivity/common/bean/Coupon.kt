package com.calnetor.rfactivity.common.bean

/**
 *说明:理财券
 */
data class Coupon(
    val couponId: String = "",
    val couponName: String = "",
    val couponType: String = "",
    var denomination: String = "",
    val typeDesc: String = "",
    val useRangeDesc: String = ""
)
