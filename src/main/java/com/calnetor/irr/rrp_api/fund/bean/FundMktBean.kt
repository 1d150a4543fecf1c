/*
 * Holds one fund's market figures as plain mutable properties with defaults, so an instance can be
 * built empty and filled one field at a time. Most Double figures sit beside a String property of
 * the same name ending in Str.
 */
package com.calnetor.irr.rrp_api.fund.bean

class FundMktBean {
    var addedDate: String = ""
    /**
     * Starts at -1 rather than 0, so a value never set differs from a count of zero days.
     */
    var addedDays: Int = -1
    var costPerfBeyondSimilarPct: Double = 0.0
    var fundCode: String = ""
    var fundName: String = ""
    var increaseRecent3Month: Double = 0.0
    var increaseRecent3MonthStr: String = ""
    var increaseRecent6Month: Double = 0.0
    var increaseRecent6MonthStr: String = ""
    var increaseRecentMonth: Double = 0.0
    var increaseRecentMonthStr: String = ""
    var increaseRecentWeek: Double = 0.0
    var increaseRecentWeekStr: String = ""
    var increaseRecentYear: Double = 0.0
    var increaseRecentYearStr: String = ""
    var increaseSinceAdded: Double = 0.0
    var increaseSinceAddedStr: String = ""
    var increaseSinceFounded: Double = 0.0
    var increaseSinceFoundedStr: String = ""
    var increaseThisYear: Double = 0.0
    var increaseThisYearStr: String = ""
    var isClassics: Boolean = false
    var isMonetaryFund: Boolean = false
    var latestIncreaseValue: Double = 0.0
    var latestIncreaseValueStr: String = ""
    var latestNetValue: Double = 0.0
    var latestNetValueStr: String = ""
    var navValuation: Double = 0.0
    var navValuationStr: String = ""
    var navValuationIncrease: Double = 0.0
    var navValuationIncreaseStr: String = ""
    var scoreBeyondSimilarPct: Double = 0.0
    var todayAlreadyRecommend: Boolean = false
    var tradeDate: String = ""
    var yearlyChg: Double = 0.0
    var yearlyWinInterval: Double = 0.0
    /**
     * These two averages start as null instead of 0.0, and their Str partners start as "--".
     * Nothing here keeps each pair in step, so whoever sets one value must set the other too.
     */
    var avgWeeklyYield: Double? = null
    var avgDailyProfit: Double? = null
    var avgWeeklyYieldStr = "--"
    var avgDailyProfitStr = "--"
    var latestNetValueDateShow = ""
    var navValuationDateShow = ""
}
