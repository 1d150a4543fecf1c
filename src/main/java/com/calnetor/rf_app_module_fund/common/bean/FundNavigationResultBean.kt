/*
 * Bundles fund and simulated-position item lists with their MPAndroidChart combined chart data,
 * plus an expected return kept as text.
 */
package com.calnetor.rf_app_module_fund.common.bean

import com.github.mikephil.charting.data.CombinedData

data class FundNavigationResultBean(
    var fundNavigateItems: List<FundNavigateItem>?,
    var scenarioNavigateItems: List<FundNavigateItem>?, //模拟仓位基金 替换
    var expectedReturn: String?,
    var fundChartData: CombinedData?, // 基金净值折线图
    var scenarioChartData: CombinedData?, //模拟仓位 折线图
)
