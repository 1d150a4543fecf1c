/*
 * Wraps the single non-null, read-only activity code sent in a coupon request.
 */
package com.calnetor.rf_app_module_fund.common.bean

class SteadyCouponSendReqBean(
    val activityCode: String
)
