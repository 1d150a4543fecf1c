/*
 * Holds one coupon offer's details, counts and popup texts. Nearly every field is nullable, so
 * callers must handle missing values. Serializable lets the whole object go through Java
 * serialization.
 */
package com.calnetor.rf_app_module_fund.common.bean

import java.io.Serializable

/**
 * couponId and timeStr are the only non-null fields, and timeStr alone has a default, so every
 * other argument must be passed, even as null.
 */
data class SteadyCouponEnterBean(
    /**优惠码code**/
    var activityCode: String?,
    /**使用规则**/
    var activityDesc: String?,
    /**代金券名称**/
    var activityTitle: String?,
    /**年化收益率**/
    var annualReturn: Double?,
    //可用张数
    var canUseNum: Int?,
    /**持有时常**/
    var closeDays: Int?,
    var endTIme: Long?,
    //领取是否受限 1限制，0不限制
    var limitNum: Int?,
    /**可使用额度**/
    var maxMoney: Int?,
    //已领张数
    var receivedNum: Int?,
    //剩余可领多少
    var remindNum: Int?,
    //风险等级
    var riskLevel: String?,
    /**使用规则**/
    var rule: String?,
    //是否弹窗
    var show: Boolean?,
    var startTime: Long?,
    //时间提示 ”投资开始前72小时有效失效"
    var timeStr: String = "",

    var mainTitle: String?,
    var subTitle: String?,
    var buttonText: String?,

    var couponId: String,
): Serializable
