/*
 * Holds one recommended fund's display data and derives its return, which prefers latestYear,
 * falls back to accumulateTotalReturn, and is scaled by 100; returnType names the matching period;
 * clueRec is the only mutable field.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

class FundAInfoBean {

    val fundCode: String? = null

    val fundName: String? = null

    // Latest-year return, or the return since inception when absent, in percent
    val `return`: Double?
        get() {
            val base = latestYear ?: accumulateTotalReturn
            // For example, latestYear null and accumulateTotalReturn 0.125 give 12.5; if both are
            // null, the result is null.
            return if (base != null) base * 100.0 else null
        }
    val latestYear: Double? = null

    val accumulateTotalReturn: Double? = null

    val returnType: String
        get() = if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"

    val allowTrade: Boolean? = null

    val recReason: String? = null

    val pictureUrl: String? = null

    val linkUrl: String? = null

    val tags: List<String>? = null

    var clueRec: RfHomeCluesInfoBean? = null

}
