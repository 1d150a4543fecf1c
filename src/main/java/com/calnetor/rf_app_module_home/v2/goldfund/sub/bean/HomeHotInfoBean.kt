/*
 * Carries one hot-info item's nullable fund and event fields, each defaulting to null; two helpers
 * derive a return figure and its matching label.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

data class HomeHotInfoBean(
    /*fund*/
    val fundCode: String? = null,
    val fundName:String? = null,
    val fundChannel:String? = null,
    val chgPct:Double? = null,
    val latestYear:Double? = null,
    val accumulateTotalReturn: Double? = null,
    val allowTrade:Boolean? = null,
    val themeName: String? = null,
    val themeId: String? = null,
    val tag: String? = null,
    /*event*/
    val content: String? = null,
    val linkUrl: String? = null,
    val eventTitle: String? = null,
    val eventLink: String? = null,
    val eventTag: String? = null,
    var fundTags: List<String>? = null,
    var fundRisk: String? = null,
) {
    /**
     * Takes latestYear, else accumulateTotalReturn, times 100, so latestYear 0.125 gives 12.5; the
     * result is null only when both are null.
     */
    fun getReturn(): Double? {
        return (latestYear ?: accumulateTotalReturn)?.let { it*100 }
    }

    /**
     * Keys off latestYear exactly as getReturn does, so the label matches the figure returned.
     */
    fun getReturnType(): String {
        return if (latestYear != null) "近一年涨跌幅" else "成立以来收益率"
    }

}
