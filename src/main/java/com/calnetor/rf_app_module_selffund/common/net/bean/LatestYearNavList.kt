/*
 * One dated value in a FundNavigateItem's latest-year series; both fields are nullable.
 */
package com.calnetor.rf_app_module_selffund.common.net.bean

data class LatestYearNavList(
        var date: String?,
        var value: Double?
)
