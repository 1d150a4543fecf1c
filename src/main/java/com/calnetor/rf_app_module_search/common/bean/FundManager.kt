/*
 * Holds one suggestion entry's priority, type, id and properties, each nullable.
 */
package com.calnetor.rf_app_module_search.common.bean

data class FundManager(
    var priority: Int?,
    var properties: Properties?,
    var suggestId: String?,
    var type: String?
)
