package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

/**
 * The last two HomeFundInfoBean arguments are always null here.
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
    fundCode, fundName, fundChannel, chgPct, latestYear, allowTrade, themeName, null, null,
)
