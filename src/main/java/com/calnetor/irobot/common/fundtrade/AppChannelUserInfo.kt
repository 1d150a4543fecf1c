/*
 * Holds a user's asset and profit figures as mutable fields with no logic. The fund, portfolio,
 * adviser and high-end groups each carry a presence flag, a date string, an asset amount, a last
 * profit and a real-time amount. Most values are nullable and start as null, so readers must
 * handle absence; the two counts start at 0 and the non-null flags at false.
 */
package com.calnetor.irobot.common.fundtrade

class AppChannelUserInfo {

    //累计收益
    var totalHoldIncome: Double? = null

    //总计资产
    var totalAsset: Double? = null
    var totalDate: String? = null

    //对外展示的实时总资产
    var realTimeTotalAsset: Double? = null

    //跟投资产
    var hasFund: Boolean? = null

    var fundDate: String? = null
    var fundAsset: Double? = null
    var fundLastProfit: Double? = null

    //对外展示的实时跟投资产
    var realTimeFundAsset: Double? = null

    //组合资产
    var hasPortfolio: Boolean? = null
    var portfolioDate: String? = null
    var portfolioAsset: Double? = null
    var portfolioLastProfit: Double? = null

    //对外展示的实时组合资产
    var realTimePortfolioAsset: Double? = null

    //优惠券数量
    var couponCnt: Int = 0
        /**
         * Only code inside this class may assign it; callers can just read it.
         */
        private set

    //收藏基金数量
    var favoriteCnt: Int = 0

    //重仓组合
    var wxbDetail: WxbDetail? = null

    //最新收益
    var sumLastProfit: Double? = null

    //累计总收益
    var sumTotalProfit: Double? = null

    //是否设置投流程
    var firstInvestConfirm: Boolean = false

    //用户选择的是否显示个人的持仓信息
    var showPersonAssetHolding: Boolean = false

    //投顾资产是否出现
    var hasFundAdviser: Boolean =false
    var fundAdviserLastProfit: Double? = null
    var fundAdviserAsset: Double? = null
    var realTimeFundAdviserAsset: Double? = null
    var  fundAdviserDate: String? = null

    //高端策略资产
    var realTimeHighEndAsset: Double? = null
    var highEndAsset: Double? = null
    var highEndDate: String? = null
    var highEndLastProfit: Double? = null
    //判断是否出现高端策略资产
    var hasHighEnd: Boolean? = null

}
