package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

/**
 * 指数推荐
 */
data class IndexValueInfoBean(
    val pbValue: Double? = null,
    val changePct: Double? = null,
    val peValue: Double? = null,
    val pbPercentile: Double? = null,
    val pePercentile: Double? = null,
    val roe: Double? = null,
    val typeName: String? = null,
    val secShortName: String? = null,
    val valuationType: String? = null,
    val recommendType: String? = null,
    val tickerSymbol: String? = null,
    val recReason: String? = null,
    val trackFund: HomeFundInfoBean? = null
)
