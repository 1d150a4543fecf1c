/*
 * Pairs a time string with a Long net turnover, defaulting to empty and zero.
 */
package com.calnetor.iia.servicestock_api.bean

/**
 * Description: 北上资金
 */
class BeiShangEntry {
    var time: String = ""
    var netTurnover: Long = 0
}
