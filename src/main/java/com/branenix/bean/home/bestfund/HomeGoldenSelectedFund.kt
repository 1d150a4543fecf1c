/*
 * Wraps the list of theme recommendation entries in one object.
 */
package com.branenix.bean.home.bestfund

data class HomeGoldenSelectedFund(
    val themeRecFunds: List<HomeThemeRecFund>
)
