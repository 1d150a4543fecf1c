/*
 * Mutable record of one fund's latest net value and valuation figures, each number kept beside a
 * separate text field.
 */
package com.calnetor.irr.rrp_api.fund.bean

/**
 * Every property has a default, so it can be built with no arguments; nullable numbers start at
 * 0.0 and are null only if assigned.
 */
data class ValueItem(
    var fundCode: String = "",
    var fundName: String = "",
    var latestNetValue: Double? = 0.0,
    var latestNetValueStr: String = "",
    var latestNetValueDate: String = "",
    var latestNetValuePct: Double? = 0.0,
    var latestNetValuePctStr: String = "",
    var navValuation: Double? = 0.0,
    var navValuationStr: String = "",
    var navValuationDate: String = "",
    var navValuationPct: Double? = 0.0,
    var navValuationPctStr: String = "",
    var isMonetaryFund: Boolean = false
)
