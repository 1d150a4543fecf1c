/*
 * Wraps a nullable list of product items with a nullable total count.
 */
package com.calnetor.rf_app_module_comb.detail

data class PrivilegedProductsBean(
    val list: List<PrivilegedProductItem>?,
    val total: Int?
)
