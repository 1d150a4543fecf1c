/*
 * Carries the parameters for an index search; when not given, the sort settings default to field
 * pePercentile and type ASC.
 */
package com.calnetor.rf_app_module_search.common.bean

data class IndexPostBean(
    var queryStr: String?,
    var size: Int?,
    var tickerSymbols: MutableList<String>? = null,
    var orderField: String? = "pePercentile",
    var orderType: String? = "ASC"

)
