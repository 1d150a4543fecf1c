/*
 * Holds one fund portfolio's returns, drawdown, net value, dates, names and tags, and gives it
 * value equality. Numbers default to zero while strings are lateinit, and most properties either
 * have no public setter or are fully private. toString, hashCode and equals all read those
 * lateinit strings, so each of them throws until every string it touches has been assigned.
 */
package com.calnetor.rf_app_module_personal.info.v2.info.bean

class InfoBean {
    var annualReturn: Double = 0.toDouble() //年化收益率
        private set
    private lateinit var latestDate: String //最后一个交易日
    var latestYearAnnualReturn: Double = 0.toDouble() //近一年收益率
        private set
    /**
     * Unlike the Double above it, this text form has a public setter; reading it before assignment
     * throws.
     */
    lateinit var latestYearAnnualReturnStr: String //近一年收益率
    private lateinit var recommendedReason: String //推荐理由
    var accumulateTotalReturn: Double = 0.toDouble() //累计收益率
        private set
    lateinit var accumulateTotalReturnStr: String //累计收益率
    var maxDrawdown: Double = 0.toDouble() //最大回撤
        private set
    lateinit var openDate: String //起始日期
        private set
    lateinit var portfolioName: String //基金名称
        private set
    /**
     * Private with no accessor, so its value shows only through toString, hashCode and equals.
     */
    private var portfolioNav: Double = 0.toDouble() //基金净值
    private var portfolioNavPct: Double = 0.toDouble() //净值涨跌幅
    var recommendHoldingPeriod: Int = 0 //推荐持有期（天）
        private set
    lateinit var riskTag: String //风险标签
        private set
    lateinit var scene: String //来源
        private set
    lateinit var introduce: String //基金简介
        private set
    private lateinit var prodCode: String //基金产品编码
    
    /**
     * Prints every field, private ones included, in one fixed order.
     */
    override fun toString(): String {
        return "InfoBean(annualReturn=$annualReturn, latestDate=$latestDate, latestYearAnnualReturn=$latestYearAnnualReturn, latestYearAnnualReturnStr=$latestYearAnnualReturnStr, accumulateTotalReturn=$accumulateTotalReturn, accumulateTotalReturnStr=$accumulateTotalReturnStr, maxDrawdown=$maxDrawdown, openDate=$openDate, portfolioName=$portfolioName, portfolioNav=$portfolioNav, portfolioNavPct=$portfolioNavPct, principalPeople=null, prodCode=$prodCode, recommendHoldingPeriod=$recommendHoldingPeriod, recommendedReason=$recommendedReason, riskTag=$riskTag, scene=$scene, introduce=$introduce)"
    }
    
    
    /**
     * Folds eleven fields, annualReturn through portfolioNavPct, as result = 31 * result + next
     * hash, with Int wraparound; hashes 1 then 2 give 33. The other fields are left out, so
     * objects that equals accepts still hash the same.
     */
    override fun hashCode(): Int {
        var result = annualReturn.hashCode()
        result = 31 * result + latestDate.hashCode()
        result = 31 * result + latestYearAnnualReturn.hashCode()
        result = 31 * result + latestYearAnnualReturnStr.hashCode()
        result = 31 * result + accumulateTotalReturn.hashCode()
        result = 31 * result + accumulateTotalReturnStr.hashCode()
        result = 31 * result + maxDrawdown.hashCode()
        result = 31 * result + openDate.hashCode()
        result = 31 * result + portfolioName.hashCode()
        result = 31 * result + portfolioNav.hashCode()
        result = 31 * result + portfolioNavPct.hashCode()
        return result
    }
    
    /**
     * The same instance returns true at once; otherwise the other object must be an InfoBean, then
     * fields are compared in listed order and the first difference returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoBean) return false
        
        // Doubles compare by value, so 0.1 and 0.1 match, but two NaN values do not.
        if (annualReturn != other.annualReturn) return false
        if (latestDate != other.latestDate) return false
        if (latestYearAnnualReturn != other.latestYearAnnualReturn) return false
        if (latestYearAnnualReturnStr != other.latestYearAnnualReturnStr) return false
        if (accumulateTotalReturn != other.accumulateTotalReturn) return false
        if (accumulateTotalReturnStr != other.accumulateTotalReturnStr) return false
        if (maxDrawdown != other.maxDrawdown) return false
        if (openDate != other.openDate) return false
        if (portfolioName != other.portfolioName) return false
        if (portfolioNav != other.portfolioNav) return false
        if (portfolioNavPct != other.portfolioNavPct) return false
        if (null != null) return false
        if (prodCode != other.prodCode) return false
        if (recommendHoldingPeriod != other.recommendHoldingPeriod) return false
        if (recommendedReason != other.recommendedReason) return false
        if (riskTag != other.riskTag) return false
        if (scene != other.scene) return false
        if (introduce != other.introduce) return false
        return true
    }
    
    
}
