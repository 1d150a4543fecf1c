/*
 * Fund record for an expanded industry. It derives a percentage return from the latest-year
 * return, falls back to the accumulated return, and gives a label for whichever one it used.
 */
package com.calnetor.rf_app_module_comb.degrees.bean

import com.calnetor.irobot.common.utils.formatApplies

//点击行业展开
data class DegreesDetailItemBean(
        var fundCode: String? = null,
        var fundName: String? = null,
        var accumulateReturn: Double? = null,
        var securityId: Int? = null,
        var thAllowedTrade: Boolean? = null,
        // 近一年涨跌幅
        var latestYearReturn: Double? = null,
        var isPre: Boolean = false
) {

    /**
     * Returns a percentage. For example, latestYearReturn 0.0523 gives 5.23, and both values null
     * gives 0.0.
     */
    val `return`: Double
        get() = (if (latestYearReturn == null) accumulateReturn?.toDouble()
                ?: 0.0 else latestYearReturn?.toDouble() ?: 0.0) * 100

    val returnStr: String
        get() = `return`.formatApplies() + "%"

    /**
     * Uses the same null check as `return`, so the label always matches the figure shown.
     */
    val returnType: String
        get() = if (latestYearReturn == null) "成立以来收益率" else "近一年涨跌幅"

}
