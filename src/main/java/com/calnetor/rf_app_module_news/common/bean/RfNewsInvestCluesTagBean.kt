/*
 * Mutable tag values, all nullable and null by default, so it can be built empty.
 */
package com.calnetor.rf_app_module_news.common.bean

data class RfNewsInvestCluesTagBean(
    var code: String? = null,
    var isAllowTrade: String? = null,
    var lastYearReturnRate: Double? = null,
    var name: String? = null,
    var otdReturnRate: Double? = null
)
