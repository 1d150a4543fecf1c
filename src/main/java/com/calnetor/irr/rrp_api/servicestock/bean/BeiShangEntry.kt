/*
 * Mutable holder that pairs a time string with a Long net inflow amount.
 */
package com.calnetor.irr.rrp_api.servicestock.bean

class BeiShangEntry {
    /**
     * 时间
     */
    var time = ""

    /**
     * 北上资金净流入额
     */
    var netTurnover: Long = 0
}
