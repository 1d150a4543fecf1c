/*
 * Pairs a recommendation date string, "--" by default, with optional rank items.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class DegreesNewInfoBean (
    var recommendDate: String= "--",
    var industryClimateRankItems: MutableList<DegreesNewBean>? = null
)
