package com.calnetor.irobot.common.net.bean

/**
 * Description : 优惠券领取结果
 **/
data class DgCouponBean (
    val succeed: Boolean? = null
)
