/*
 * Groups a nullable list of FixIncomeRecItemX entries under a non-null recTab string.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class FixIncomeRecItem(
    var fixIncomeRecItemList: List<FixIncomeRecItemX>?,
    var recTab: String,
)
