/*
 * Each constant's string is the key of its entry in the fetched config.
 */
package com.calnetor.irobot.common.manager.activity

/**
 * 活动类型
 */
enum class IRoboQuickUpdateManagerType(val type: String) {
    HOMENEWCUSTOMER("homeNewCustomer"),
}
