/*
 * Pairs a nullable list of FixIncomeRecItemX entries with a required recTab string.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class FixIncomeRecItem(
        var fixIncomeRecItemList: MutableList<FixIncomeRecItemX>?,
        var recTab: String
)
