/*
 * Carries nullable fund fields set after construction and derives display values from them: a
 * percentage return, its formatted string with a percent sign, and a label naming which source
 * figure was used.
 */
package com.calnetor.rf_app_module_fund.common.bean

import com.calnetor.irobot.common.utils.formatApplies

 class FixIncomeRecItemX {
    var fundCode: String? = null
    var fundName: String? = null
    var fundDescription: String? = null
    var recDuration: String? = null
    var fundRisk: String? = null
    var linkUrl: String? = null
    var accumulateTotalReturn: Double? = null
    var allowTrade: Boolean? = null
    var latestYear: Double? = null
    var couponRaise: Boolean? = null
    var tags: MutableList<String>? = null

     // Percentage return: last year's change if known, otherwise the total since inception
     val `return`: Double
        get() {
            // Example: latestYear 0.25 gives 25.0; if both sources are null the result is 0.0.
            return ((latestYear ?: accumulateTotalReturn ?: 0.0) * 100)
        }

     val returnStr: String
        get() {
            return `return`.formatApplies() + "%"
        }

     val returnType: String
        get() {
            // Tests only latestYear, so the label always matches the source chosen in `return`.
            return if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"
        }
}
