/*
 * Three display modes for the call auction, each carrying a short Chinese label in intro.
 */
package com.calnetor.iia.servicestock_api.setting

enum class CallAuctionEnum(val intro: String) {

    /**
     * 智能显示
     */
    SMART_OPEN("智能开启"),

    /**
     * 持续显示
     */
    KEEP_OPEN("保持开启"),

    /**
     * 持续隐藏
     */
    KEEP_CLOSE("保持关闭")

}
