/*
 * Mutable holder that pairs a time string with a Double return value.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

class PrevLimitChgEntry {
    /**
     * 时间
     */
    var time = ""

    /**
     * 昨日涨跌停清单今日收益
     */
    var prevLimitChg = 0.0
}
