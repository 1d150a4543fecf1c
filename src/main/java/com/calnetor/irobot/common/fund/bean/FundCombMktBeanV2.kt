/*
 * Holds one fund portfolio's market data: its id, order, name and scenario id, plus metrics such
 * as net value, return, Sharpe ratio, drawdown and risk, most kept twice, as a nullable number and
 * as a non-null String.
 */
package com.calnetor.irobot.common.fund.bean

/**
 * Every property is a var with a default, so the class can be built with no arguments; numeric
 * fields start as null except portfolioOrder at 0.0, and every String starts empty. As a data
 * class, equals, hashCode, copy and toString cover all these properties.
 */
data class FundCombMktBeanV2(

        var userPortfolioId: String? = "",

        var portfolioOrder: Double? = 0.0,

        var portfolioName: String? = "",

        var scenarioId: String? = "",

        var portfolioNav: Double? = null,
        // 当期净值
        var portfolioNavPct: Double? = null,
        // 当期收益率
        var portfolioNavStr: String = "",
        var portfolioNavPctStr: String = "",

        var sharpRatio: Double? = null,
        // 夏普比率
        var sharpRatioStr: String = "",

        var maxDrawDown: Double? = null,
        // 最大回撤
        var maxDrawDownStr: String = "",


        var annualReturn: Double? = null,
        // 年化收益
        var annualReturnStr: String = "",

        var accumulateTotalReturn: Double? = null,
        // 总收益
        var accumulateTotalReturnStr: String = "",

        var annualRisk: Double? = null,
        // 年化风险

        var annualRiskStr: String = "",
        // 年化风险

        /**
         * 组合运营天数
         */
        var runningDays: Int? = null,
        /**
         * 加仓天数
         */
        var addedDays: Int? = null,
        /**
         * 最新净值日期
         */
        var latestDate: String = "",
        /**
         * 加仓以来收益率
         */
        var increaseSinceAdded: Double? = null,
        var increaseSinceAddedStr: String = "",

        /**
         * 最新净值日期
         */
        var latestNetValueDateShow: String = ""
)
