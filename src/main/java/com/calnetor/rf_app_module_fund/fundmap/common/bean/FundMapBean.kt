/*
 * Response payload: a page of Item rows with navDateShow and totalCount.
 */
package com.calnetor.rf_app_module_fund.fundmap.common.bean

data class FundMapBean(
    var itemList: List<Item>,
    val navDateShow: String?,
    val totalCount: Int
)
