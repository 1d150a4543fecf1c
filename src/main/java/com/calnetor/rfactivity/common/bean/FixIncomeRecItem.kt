/*
 * Fund data whose derived properties scale the raw yield to a percentage, format it and label
 * which yield was used.
 */
package com.calnetor.rfactivity.common.bean

import com.calnetor.irobot.common.utils.formatApplies

/**
 *说明:理财券基金信息
 */
class FixIncomeRecItem {
    var fundCode: String? = null
    var fundName: String? = null
    var fundDescription: String? = null
    var fundRisk: String? = null
    var accumulateTotalReturn: Double? = null
    var latestYear: Double? = null
    var allowTrade: Boolean? = null
    var linkUrl: String? = null
    var couponRaise: Boolean? = null
    var recDuration: String? = null
    var tags: MutableList<String>? = null

    /**
     * 说明: 收益率(百分比)
     * 如果成立以来和近一年都为空,显示为0
     */
    val `return`: Double
        get() = 100 * (latestYear
            ?: accumulateTotalReturn
            ?: 0.0)

    /**
     * For latestYear 0.0523, return is 5.23 and the text is formatApplies output plus "%".
     */
    val returnStr: String
        get() = `return`.formatApplies() + "%"

    /**
     * The label checks only latestYear, matching the preference order of return.
     */
    val returnType: String
        get() = if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"
}
