/*
 * Five average-line slots with default settings: defaultOff is true for the first three (5, 10 and
 * 20 minutes) and false for the 30 and 60 minute slots.
 */
package com.calnetor.iia.servicestock_api.setting

enum class AvgLineEnum(
        /**
         * 默认默认，是否开启均线
         */
        val defaultOff: Boolean,
        /**
         * 默认分钟数
         */
        val defaultMinute: Int) {

    AVG_LINE_1(true, 5),
    AVG_LINE_2(true, 10),
    AVG_LINE_3(true, 20),
    AVG_LINE_4(false, 30),
    AVG_LINE_5(false, 60)

}
