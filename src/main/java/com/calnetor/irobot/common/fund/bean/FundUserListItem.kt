/*
 * Holds one fund row of a portfolio list as a plain mutable bean with no logic beyond toString.
 * Most return and value figures appear twice, as a nullable Double and as a display String, and
 * nothing here keeps the pair in step, so whoever fills one should fill the other. Defaults differ
 * by field: some numbers start null and others 0.0, while display strings start empty or as "--",
 * which matters when telling unset values from real ones.
 */
package com.calnetor.irobot.common.fund.bean

import com.calnetor.irobot.common.net.bean.LabelInfoBean

/**
 * 基金投资组合基金列表item实体
 */
class FundUserListItem {
    /**
     * Nullable even though it starts empty, so readers must handle null as well.
     */
    var id: String? = ""                    // id
    /**
     * Nullable with a 0.0 default, so an unset order reads as zero rather than null.
     */
    var fundOrder: Double? = 0.0

    var addedDate = ""                      // 添加的日期
    /**
     * Starts at -1 so an unset count can be told apart from an item added zero days ago.
     */
    var addedDays = -1              // 添加 的天数

    var fundCode = ""                       // 基金代码
    var fundName = ""                       // 基金名称

    /**
     * Each increase Double starts null while its String partner starts empty; set both together.
     */
    var increaseRecent3Month: Double? = null// 近3个月涨跌幅
    var increaseRecent3MonthStr = ""        // 近3个月涨跌幅（str
    var increaseRecent6Month: Double? = null// 近6个月涨跌幅
    var increaseRecent6MonthStr = ""        // 近6个月涨跌幅（str
    var increaseRecentMonth: Double? = null // 近1个月涨跌幅
    var increaseRecentMonthStr: String = "" // 近1个月涨跌幅（str
    var increaseRecentWeek: Double? = null  // 近1周涨跌幅
    var increaseRecentWeekStr = ""          // 近1周涨跌幅（str
    var increaseRecentYear: Double? = null  // 近1年涨跌幅
    var increaseRecentYearStr = ""          // 近1年涨跌幅（str
    var increaseSinceAdded: Double? = null  // 加入以来的涨幅（相较于当时收藏时点的涨幅）
    var increaseSinceAddedStr = ""          // 加入以来的涨幅（相较于当时收藏时点的涨幅）（str
    var increaseSinceFounded: Double? = null// 成立以来的涨幅
    var increaseSinceFoundedStr: String = ""// 成立以来的涨幅 (str
    var increaseThisYear: Double? = null    // 今年以来的涨幅
    var increaseThisYearStr: String = ""    // 今年以来的涨幅 (str
    var isClassics = false                  // 是否是经典的
    // 收益
    var latestIncreaseValue: Double? = null     // 收益
    var latestIncreaseValueStr: String = ""     // 收益(str
    // 净值
    var latestNetValue: Double? = 0.0           // 最新净值
    var latestNetValueStr: String = ""          // 最新净值(str
    // 估值
    var navValuation: Double? = 0.0             // 最新估值
    var navValuationStr: String = ""            // 最新估值 (str
    // 估算盈亏val
    var navValuationIncrease: Double? = null        // 估值盈亏
    var navValuationIncreaseStr = ""                // 估值盈亏（str
    // 真实的净值的日期
    var tradeDate: String? = ""                 // 作为最新净值的日期

    // 收藏基金比对
    var costPerfBeyondSimilarPct = 0.0
    // 清仓数据的评分和成本
    var scoreBeyondSimilarPct = 0.0
    // 基金今日推荐标识  true 表示今日已推荐
    var todayAlreadyRecommend = false           // 是否今天推荐

    // 基金经理的年化收益 情况
    var yearlyChg = 0.0

    // 置信区间
    var yearlyWinInterval = 0.0                 // 盈利概率

    // 是否为货币基金
    var isMonetaryFund = false

    // 平均周化收益
    var avgWeeklyYield: Double? = null
    // 平均周化收益 (str
    var avgWeeklyYieldStr = "--"

    // 平均日收益
    var avgDailyProfit: Double? = null
    // 平均日收益 (str
    var avgDailyProfitStr = "--"

    /**
     * Same names as the date fields on FundUserListNewBean; nothing in this class copies them
     * across.
     */
    var latestNetValueDateShow = ""
    var navValuationDateShow = ""

    /**
     * Null until assigned, so check for null as well as an empty list.
     */
    var tagList: List<LabelInfoBean>? = null

    /**
     * Built by hand from every field, so a new field must be added here too to show up in logs;
     * tagList prints through List.toString and each label's own toString.
     */
    override fun toString(): String {
        return "FundUserListItem(id=$id, fundOrder=$fundOrder, addedDate='$addedDate', " +
                "addedDays=$addedDays, fundCode='$fundCode', fundName='$fundName', " +
                "increaseRecent3Month=$increaseRecent3Month, increaseRecent3MonthStr='$increaseRecent3MonthStr', " +
                "increaseRecent6Month=$increaseRecent6Month, increaseRecent6MonthStr='$increaseRecent6MonthStr', " +
                "increaseRecentMonth=$increaseRecentMonth, increaseRecentMonthStr='$increaseRecentMonthStr', " +
                "increaseRecentWeek=$increaseRecentWeek, increaseRecentWeekStr='$increaseRecentWeekStr', " +
                "increaseRecentYear=$increaseRecentYear, increaseRecentYearStr='$increaseRecentYearStr', " +
                "increaseSinceAdded=$increaseSinceAdded, increaseSinceAddedStr='$increaseSinceAddedStr', " +
                "increaseSinceFounded=$increaseSinceFounded, increaseSinceFoundedStr='$increaseSinceFoundedStr', " +
                "increaseThisYear=$increaseThisYear, increaseThisYearStr='$increaseThisYearStr', " +
                "isClassics=$isClassics, latestIncreaseValue=$latestIncreaseValue, " +
                "latestIncreaseValueStr='$latestIncreaseValueStr', latestNetValue=$latestNetValue, " +
                "latestNetValueStr='$latestNetValueStr', navValuation=$navValuation, " +
                "navValuationStr='$navValuationStr', navValuationIncrease=$navValuationIncrease, " +
                "navValuationIncreaseStr='$navValuationIncreaseStr', tradeDate=$tradeDate, " +
                "costPerfBeyondSimilarPct=$costPerfBeyondSimilarPct, scoreBeyondSimilarPct=$scoreBeyondSimilarPct, " +
                "todayAlreadyRecommend=$todayAlreadyRecommend, yearlyChg=$yearlyChg, " +
                "yearlyWinInterval=$yearlyWinInterval, isMonetaryFund=$isMonetaryFund, " +
                "avgWeeklyYield=$avgWeeklyYield, avgWeeklyYieldStr='$avgWeeklyYieldStr', " +
                "avgDailyProfit=$avgDailyProfit, avgDailyProfitStr='$avgDailyProfitStr', " +
                "latestNetValueDateShow='$latestNetValueDateShow', navValuationDateShow='$navValuationDateShow', " +
                "tagList=$tagList)"
    }


}
