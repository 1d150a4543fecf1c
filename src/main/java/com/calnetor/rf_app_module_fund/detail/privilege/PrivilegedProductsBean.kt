/*
 * Wraps one response page; dataList may be null when nothing comes back.
 */
package com.calnetor.rf_app_module_fund.detail.privilege

data class PrivilegedProductsBean (
    val dataList: MutableList<PrivilegedProductItem>?,
    private val total:Int?
) {

}
