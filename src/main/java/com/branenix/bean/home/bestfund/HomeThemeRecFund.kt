/*
 * Pairs a theme title and optional strategy text with nullable fund items.
 */
package com.branenix.bean.home.bestfund

data class HomeThemeRecFund(
    val goldenSelectedFunds: List<HomeGoldenSelectedFundItem>?,
    val title: String,
    val strategyDesc: String? = null
)
