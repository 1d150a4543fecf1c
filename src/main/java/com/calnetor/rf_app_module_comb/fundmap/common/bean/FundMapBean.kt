/*
 * Fund item list with its display nav date and total count.
 */
package com.calnetor.rf_app_module_comb.fundmap.common.bean

data class FundMapBean(
    var itemList: List<Item>,
    val navDateShow: String,
    val totalCount: Int
)
