/*
 * A combination recommendation data class in which every field has a default except
 * latestYearNetValue, which callers must pass and which may hold any type.
 */
package com.calnetor.irr.rrp_api.fund.bean

data class CombRecommendBean(
    var latestYearAnnualReturn: Double? = null,
    var latestYearAnnualReturnStr: String = "",
    var latestYearNetValue: Any?,
    var robowmName: String = "",
    var runningDays: Int = 0,
    var scenarioId: String = "",
    var scene: String = "",
    var sceneEnName: String = "",
    var accumulateTotalReturn: Double = 0.0,
    var accumulateTotalReturnStr: String = ""
)
