package com.calnetor.irobot.common.net.bean

/**
APP优惠券数量
 */
data class TongHuaCouponsCountBean(val count: Int = 0)
