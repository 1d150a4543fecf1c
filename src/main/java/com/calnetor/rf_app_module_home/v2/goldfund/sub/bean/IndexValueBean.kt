package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

/**
 * HomeFundInfoBean has no place for chgPct or themeName, so they are not passed on; its
 * accumulateTotalReturn, linkUrl and last two arguments are always null here.
 */
class IndexValueBean(
    fundCode: String? = null,
    fundName: String? = null,
    fundChannel: String? = null,
    chgPct: Double? = null,
    latestYear: Double? = null,
    allowTrade: Boolean? = null,
    themeName: String? = null,
    
    val indexId: String? = null,
    val indexName: String? = null,
    val clueRec: RfHomeCluesInfoBean? = null,
    val description: String? = null,
    
    val indexValuation: IndexValueInfoBean? = null

): HomeFundInfoBean(
    fundCode, fundName, fundChannel, latestYear, null, allowTrade, null, null, null,
)
