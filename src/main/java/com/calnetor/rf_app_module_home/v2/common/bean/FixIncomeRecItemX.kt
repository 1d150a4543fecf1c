/*
 * Mutable item whose getters turn one of two return fields into a percent string and its matching
 * label.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

import com.calnetor.irobot.common.utils.formatApplies

class FixIncomeRecItemX {
    var fundCode: String? = null
    var fundName: String? = null
    var fundDescription: String? = null
    var fundRisk: String? = null
    var linkUrl: String? = null
    var accumulateTotalReturn: Double? = null //成立以来收益率
    var tags: List<String>? = null
    var allowTrade: Boolean? = null
    var recDuration: String? = null
    var latestYear: Double? = null //近一年涨跌幅
    var couponRaise: Boolean? = null

    val `return`: Double get() {
        // Prefers latestYear, then accumulateTotalReturn, then 0.0, and scales by 100. For
        // example, a latestYear of 0.052 gives about 5.2.
        val rate = latestYear ?: accumulateTotalReturn ?: 0.0
        return rate * 100
    }

    val returnStr get() = `return`.formatApplies() + "%"

    /**
     * Uses the same null check as `return`, so the label names the value actually shown.
     */
    val returnType get() = if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"
}
