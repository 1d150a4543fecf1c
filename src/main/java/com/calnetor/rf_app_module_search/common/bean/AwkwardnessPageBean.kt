/*
 * One page of fund results plus a count; both may be null.
 */
package com.calnetor.rf_app_module_search.common.bean

data class AwkwardnessPageBean(
        var total: Int? = null,
        var fundByStocks: List<AwkwardnessBean>? = null
)
