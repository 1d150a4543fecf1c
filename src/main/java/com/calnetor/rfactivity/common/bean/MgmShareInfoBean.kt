package com.calnetor.rfactivity.common.bean

//红包信息
data class MgmShareInfoBean(
    val couponList: MutableList<Coupon>?,
    val processStatus: String? = "",
    val topAmount: String? = ""
)
