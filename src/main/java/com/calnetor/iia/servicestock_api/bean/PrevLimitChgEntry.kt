/*
 * Pairs a time string with a Double prevLimitChg, defaulting to empty and 0.0.
 */
package com.calnetor.iia.servicestock_api.bean

/**
 * Description: 昨日涨停今日涨跌
 */
class PrevLimitChgEntry {
    var time: String = ""
    var prevLimitChg: Double = 0.0
}
