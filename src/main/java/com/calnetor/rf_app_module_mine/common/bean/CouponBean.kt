/*
 * Holds coupon counters and a type code, all nullable Ints that default to null.
 */
package com.calnetor.rf_app_module_mine.common.bean

data class CouponBean(
    val initCouponCnt: Int? = null,
    val sumCouponCnt: Int? = null,
    val totalInitCouponCnt: Int? = null,
    val type: Int? = null,
    val count: Int? = null,
    val bSee: Int? = null
)
