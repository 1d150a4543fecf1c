/*
 * Three call-auction choices, each carrying a fixed intro string.
 */
package com.calnetor.irr.rrp_api.servicestock.setting

enum class CallAuctionEnum(val intro: String) {
    SMART_OPEN("智能开启"),
    KEEP_OPEN("保持开启"),
    KEEP_CLOSE("保持关闭")
}
