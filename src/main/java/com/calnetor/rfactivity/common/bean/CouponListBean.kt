package com.calnetor.rfactivity.common.bean

/**
 *说明:理财券列表
 */
data class CouponListBean(
    var fixIncomeRecItemList: MutableList<FixIncomeRecItem>?,
    var recTab: Any?
)
