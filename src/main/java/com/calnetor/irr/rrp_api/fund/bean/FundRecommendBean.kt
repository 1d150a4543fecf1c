/*
 * Holds one recommended fund's code, name, tag and return figures as mutable properties.
 */
package com.calnetor.irr.rrp_api.fund.bean

/**
 * Every parameter has a default, so the class can be built with no arguments; only
 * accumulateTotalReturn is non-null, starting at 0.0.
 */
data class FundRecommendBean(var fundCode: String = "",
        var fundName: String = "",
        var fundSecId: String = "",
        var fundTag: String = "",
        var fundTagId: String = "",
        var yearlyChg: Double? = null,
        var yearlyChgStr: String = "",
        var latestYearAnnualReturn: Double? = null,
        var latestYearAnnualReturnStr: String = "",
        var accumulateTotalReturn: Double = 0.0,
        var accumulateTotalReturnStr: String = "")
