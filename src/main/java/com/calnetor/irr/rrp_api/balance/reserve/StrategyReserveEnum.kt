/*
 * Lists three outcomes, each paired with a fixed statusText string.
 */
package com.calnetor.irr.rrp_api.balance.reserve

enum class StrategyReserveEnum(val statusText: String) {
    SUCCESS("预约成功"),
    ERROR("预约失败"),
    EMPTY_MOBILE("未绑定手机号"),
}
