/*
 * One fund's record: code, name, type, tags, return and net value figures (several with a separate
 * string form) and a hit flag, all mutable.
 */
package com.calnetor.irobot.common.fund.bean

/**
 * A plain class rather than a data class, so it gets no generated equals, hashCode or copy. The
 * string fields default to empty, except increaseRecentYearStr and latestNetValueDate, which must
 * be passed.
 */
class FundItemBean(
    var accumulateReturn: Double?, // 累计收益
    var accumulateTotalReturn: Double?, // 累计总收益率%
    var accumulateTotalReturnStr: String = "",
    var fundCode: String?,
    var fundName: String?,
    var fundNameTag: CharSequence? = "",
    var fundTags: List<String>? = null,
    var tags: List<String>? = null,
    var fundType: String?,
    var yearlyChg: Double?,
    var latestYear: Double?,
    var yearlyChgStr: String = "",
    var isMonetaryFund: Boolean?,
    var dailyChg: Double?,
    var dailyChgStr: String = "",
    var increaseRecentYear: Double?, // 近一周年涨幅%
    var increaseRecentYearStr: String,
    var fundHit: Boolean = false,
    var latestNetValueDate: String,
    var nav: Double?, // 基金最新净值
    var navStr: String = ""
)
