package com.calnetor.rf_app_module_home.v2.common.bean

/**
 * 搜索框推荐词: only items of type HOT_SEARCH are shown in the home search box.
 */
data class WantSearchBean(
    val items: List<Item> = emptyList()
) {
    /**
     * A null type never matches HOT_SEARCH, so such items are not shown.
     */
    data class Item(
        val type: String? = null,
        val itemText: String = ""
    )
}
