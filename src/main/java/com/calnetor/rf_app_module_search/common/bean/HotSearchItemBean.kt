package com.calnetor.rf_app_module_search.common.bean

/**
 * One hot search word; jumpUrl, when set, is routed instead of searching the text.
 */
data class HotSearchItemBean(
    var itemText: String? = null,
    var jumpUrl: String? = null,
    var tag: String? = null
)
