/*
 * A fund recommendation item whose shown return falls back from the one-year return to the
 * cumulative return.
 */
package com.calnetor.rf_app_module_fund.common.bean

import com.calnetor.irobot.common.utils.formatApplies

class AdvancedFundRecItemX() {
    var fundCode: String? = null
    var latestYear: Double? = null //最近一年收益率
    var accumulateTotalReturn: Double? = null //累计净值收益率％

    var levelOneTag: String? = null
    var levelThreeTag: String? = null
    var fundName: String? = null
    var recommendedReason: String? = null
    var linkUrl: String? = null

    /**
     * Scales the ratio to percent: 0.1234 becomes 12.34, and both null gives 0.0.
     */
    fun getReturn() = (latestYear ?: accumulateTotalReturn ?: 0.0) * 100

    fun getReturnStr() = getReturn().formatApplies() + "%"

    /**
     * The label names whichever field getReturn used.
     */
    fun getReturnType() = when (latestYear != null) {
        true -> "近一年涨跌幅"
        false -> "成立以来收益率"
    }
}
