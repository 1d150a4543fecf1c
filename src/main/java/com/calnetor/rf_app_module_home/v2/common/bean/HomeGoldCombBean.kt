/*
 * Groups a required list of fixed-income items with an optional picture, reason, scenario name and
 * return values.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class HomeGoldCombBean(
    var fixIncomeRecItemList: List<FixIncomeRecItem>,
    var pictureUrl: String? = null,
    var recReason: String? = null,
    var scenarioName: String? = null,
    var `return`: Double? = null,
    var returnStr: String? = null,
    var returnType: String? = null
  )
