package com.calnetor.rf_app_module_search.common.bean

/**
 * Body of the fund-by-stock search: query, platform ("ZZ" or "ALL"), sort, page size and the fund
 * codes already loaded (left out of the next page).
 */
class AwkwardnessParams(
    var queryStr: String? = null,
    var platform: String? = null,
    var orderField: String? = null,
    var orderType: String? = null,
    var size: Int? = null,
    var fundCodes: Array<String>? = null
)
