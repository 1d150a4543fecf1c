/*
 * Three ChufuquanEnum choices, each carrying a fixed intro string.
 */
package com.calnetor.irr.rrp_api.servicestock.setting

enum class ChufuquanEnum(val intro: String) {
    NONE("不复权"),
    BEFORE("前复权"),
    AFTER("后复权")
}
