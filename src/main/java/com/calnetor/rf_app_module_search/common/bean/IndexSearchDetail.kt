/*
 * Holds one index search record as a mutable data class: numeric change, valuation and yield
 * figures sit beside paired text fields, and every field but isHit is nullable.
 */
package com.calnetor.rf_app_module_search.common.bean

/**
 * secShortNameStr is a CharSequence, so it can carry styled text; isHit defaults to false when
 * omitted.
 */
data class IndexSearchDetail(
    var chgPct1m: Double?,
    var chgPct1w: Double?,
    var chgPct1y: Double?,
    var chgPct1yStr: String?,
    var chgPct3m: Double?,
    var chgPct6m: Double?,
    var chgPctDate: String?,
    var chgPctFl: Double?,
    var chgPctFm: Double?,
    var chgPctFw: Double?,
    var chgPctFy: Double?,
    var chgPctSm: Double?,
    var chgPctTm: Double?,
    var divYield: Double?,
    var divYieldStr: String?,
    var pbPercentile: Double?,
    var pbValue: Double?,
    var pePercentile: Double?,
    var pePercentileStr: String?,
    var peValue: Double?,
    var peValueStr: String?,
    var peGu: String?,
    var roe: Double?,
    var roeStr: String?,
    var secShortName: String?,
    var secShortNameStr: CharSequence?,
    var tickerSymbol: String?,
    var valuationType: String?,
    var isHit: Boolean = false
)
