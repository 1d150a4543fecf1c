/*
 * Lists five average-line slots, each with a default off flag and minute count.
 */
package com.calnetor.irr.rrp_api.servicestock.setting

enum class AvgLineEnum(val defaultOff: Boolean, val defaultMinute: Int) {
    AVG_LINE_1(true, 5),
    AVG_LINE_2(true, 10),
    AVG_LINE_3(true, 20),
    AVG_LINE_4(false, 30),
    AVG_LINE_5(false, 60)
}
