/*
 * Holds one portfolio's market figures for a scenario, pairing each numeric metric with a string
 * field that this class never fills from the number.
 */
package com.calnetor.irr.rrp_api.fund.bean

/**
 * Every property has a default, so an instance can be built with no arguments and filled in later;
 * as a data class, equality and copy cover all eighteen fields.
 */
data class FundCombMktBean(
    /**组合名称**/
    var portfolioName: String? = "",
    var scenarioId: String? = "",
    /**组合日净值 **/
    var portfolioNav: Double? = 0.0,
    var portfolioNavPct: Double? = 0.0,
    var portfolioNavStr:String="",
    var portfolioNavPctStr:String="",
    var sharpRatio: Double = 0.0,
    var sharpRatioStr: String = "",
    var maxDrawDown: Double = 0.0,
    var maxDrawDownStr: String = "",
    var annualReturn: Double = 0.0,
    var annualReturnStr: String = "",
    var accumulateTotalReturn: Double = 0.0,
    var accumulateTotalReturnStr: String = "",
    var annualRisk: Double = 0.0,
    var annualRiskStr: String = "",
    var runningDays: Int = 0
)
