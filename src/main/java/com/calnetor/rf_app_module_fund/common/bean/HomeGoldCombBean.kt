/*
 * Wraps one non-null list of FixIncomeRecItem entries.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class HomeGoldCombBean(
    var fixIncomeRecItemList: List<FixIncomeRecItem>
)
