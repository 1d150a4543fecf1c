/*
 * Carries a single-fund strategy recommendation, made of a title, the strategy text and link, and
 * a mutable recommendedDate, plus one nested PolicyBean describing the fund.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

class FundRecTemplateBBean(
    val strategyTitle: String? = null,
    val strategy: String? = null,
    val strategyLink: String? = null,
    var recommendedDate: String? = null,
    val prod1: PolicyBean? = null
) {
    /**
     * Unlike FundAInfoBean, this has no derived return, so callers read latestYear and
     * accumulateTotalReturn raw. isSelf defaults to false rather than null and can be changed.
     */
    data class PolicyBean(
        val fundCode: String? = null,
        var isSelf: Boolean? = false,
        val fundName: String? = null,
        val fundChannel: String? = null,
        val latestYear: Double? = null,
        val accumulateTotalReturn: Double? = null,
        val allowTrade: Boolean? = null,
        val recReason: String? = null,
        val linkUrl: String? = null,
        val buttonText: String? = null,
        val customTags: List<String>? = null,
        val clueRec: List<RfHomeCluesInfoBean>? = null
    )
}
