/*
 * Fund row data whose helpers pick one return value for display.
 */
package com.calnetor.rf_app_module_fund.degrees.bean

import com.calnetor.irobot.common.utils.formatApplies

class DegreesDetailItemBean(
        var fundCode: String? = null,
        var fundName: String? = null,
        var accumulateReturn: Double? = null,
        var securityId: Int? = null,
        var thAllowedTrade: Boolean? = null,
        var latestYearReturn: Double? =null,
        var isPre: Boolean = false) {

    fun getReturn(): Double {
        // Prefers latestYearReturn, then accumulateReturn, then 0.0, and scales the result by 100,
        // so 0.1234 gives 12.34.
        return ((latestYearReturn ?: accumulateReturn ?: 0.0) * 100)
    }

    fun getReturnStr(): String {
        return getReturn().formatApplies() + "%"
    }

    fun getReturnType(): String {
        // Chooses the label with the same null check that getReturn uses.
        return if (latestYearReturn != null) "近一年涨跌幅" else "成立以来收益率"
    }
}
