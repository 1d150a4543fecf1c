/*
 * One dated value with an accompanying range value, all nullable.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class ChanceNavValue(
    var date: String?,
    var value: Double?,
    var rangeValue: Double?
)
