/*
 * Wraps a nullable, mutable list of HomeThemeRecFundBean recommendation entries.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

data class HomeGoldenSelectedFundBean(
    var fundRecItemList: List<HomeThemeRecFundBean>?,
)
