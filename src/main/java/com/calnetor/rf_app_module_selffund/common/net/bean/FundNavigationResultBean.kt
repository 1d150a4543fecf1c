/*
 * Groups the fund and scenario FundNavigateItem lists with each list's CombinedData chart, plus
 * the expected return as text; every field may be null.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

import com.github.mikephil.charting.data.CombinedData

data class FundNavigationResultBean(
        var fundNavigateItems: List<FundNavigateItem>?,
        var scenarioNavigateItems: List<FundNavigateItem>?,
        var expectedReturn: String?,
        var fundChartData: CombinedData?,
        var scenarioChartData: CombinedData?
) {
}
