/*
 * Holds a coupon claim's status and message and the updated coupon counts, all nullable.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class SteadyCouponSendRepBean(
    //可用张数
    var canUseNum: Int?,
    //已领张数
    var receivedNum: Int?,
    //剩余可领多少
    var remindNum: Int?,
    //领取结果
    var status: Int?,
    var successMsg: String?,
)
