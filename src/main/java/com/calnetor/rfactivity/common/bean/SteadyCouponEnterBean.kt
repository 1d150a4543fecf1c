package com.calnetor.rfactivity.common.bean

import java.io.Serializable

/**
 * @description : 稳健策略体验券
 */

data class SteadyCouponEnterBean(
    var activityCode: String?,
    var activityDesc: String?,
    var activityTitle: String?,
    var annualReturn: Double?,
    var canUseNum: Int?,
    var closeDays: Int?,
    var endTIme: Long?, //结束时间
    var limitNum: Int?,
    var maxMoney: Int?,
    var receivedNum: Int?,
    var remindNum: Int?,
    var riskLevel: String?,
    var rule: String?, //规则
    var show: Boolean?,
    var startTime: Long?,
    var timeStr: String = "",
    var mainTitle: String?,
    var subTitle: String?,
    var buttonText: String?,
    var couponId: String
): Serializable
