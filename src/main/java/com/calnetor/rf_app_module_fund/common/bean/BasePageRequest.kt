/*
 * Paging and sorting parameters for a list request, all nullable.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class BasePageRequest(
    var direction: String?,
    var page: Int?,
    var size: Int?,
    var sortBy: String?
)
