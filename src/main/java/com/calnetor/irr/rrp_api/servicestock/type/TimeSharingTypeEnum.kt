/*
 * Four time-sharing categories, each mapped to a lowercase type string.
 */
package com.calnetor.irr.rrp_api.servicestock.type

enum class TimeSharingTypeEnum(val type : String) {
    STOCK("stock"),
    INDEX("index"),
    THEME("theme"),
    INDUSTRY("industry")
}
