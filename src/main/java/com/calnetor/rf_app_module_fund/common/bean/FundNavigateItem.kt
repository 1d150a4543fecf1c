package com.calnetor.rf_app_module_fund.common.bean

/**
 *
 *  <p>
 * 潜在基金 --> 导航页面数据
 * </p>
 *
 */
data class FundNavigateItem(
    var averageDays: Int?, //基金平均持有天数
    var fundCode: String?, //基金代码
    var fundChannel: String?, //基金渠道
    var fundName: String?, //基金名称
    var fundType: String?, //基金类型
    var latestYearNavSeries: List<LatestYearNavList>?, //最近一年收益数据
    var latestYearReturn: Double?, // 最近一年收益
    var latestYearReturnStr: String?, // 最近一年收益
    var accumulateReturn: Double?, // 累计收益
    var accumulateReturnStr: String?, // 累计收益
    var target: Double?,
    var thAllowTrade: Boolean?,
    var winRate: Double?,
    var winRateStr: String?, // 胜率
    var robowmName: String?,
    var scenarioId: String?, //场景ID
    var sceneEnName: String?, //场景英文名称
    var scene: String, //场景中文名称
    var score: Double?, //Robow 评分
    var latestYearCalmarRatio: Double?, // 最近一年卡玛比率
    var isScoreBest: Boolean = false,
    var prob: Double?, //成功概率
    var probStr: String?, //成功概率，例如：86%
)
