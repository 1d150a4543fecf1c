/*
 * One point: a nullable date string paired with a nullable numeric value.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class LatestYearNavList (
    var date: String?,
    var value: Double?
    )
