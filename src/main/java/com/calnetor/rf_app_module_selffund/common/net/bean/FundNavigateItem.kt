/*
 * Holds one fund or scenario entry: its name, code and type, a year of dated values, and its
 * return, win rate and score, with returns and win rate kept both as numbers and as text.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

/**
 * Every field except scene may be null, so readers must null-check; isScoreBest defaults to false
 * when a caller omits it.
 */
data class FundNavigateItem(
        var averageDays: Int?,
        var fundCode: String?,
        var fundName: String?,
        var fundType: String?,
        var latestYearNavSeries: List<LatestYearNavList>?,
        var latestYearReturn: Double?,
        var latestYearReturnStr: String?,
        var accumulateReturn: Double?,
        var accumulateReturnStr: String?,
        var target: Double?,
        var thAllowTrade: Boolean?,
        var winRate: Double?,
        var winRateStr: String?,
        var robowmName:String?,
        var scenarioId: String?,
        var sceneEnName: String?,
        var scene: String,
        var score: Double?,
        var isScoreBest: Boolean = false
)
