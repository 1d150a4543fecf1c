package com.calnetor.irobot.common.net.bean

/**
APP优惠券信息
 */
data class TongHuaCouponsBean(
    var jumpUrl: String?,
    var shouldPopup: Boolean,
    var count: Int = 0
)
