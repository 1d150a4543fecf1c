/*
 * One page of news search hits with the overall total. Each hit carries raw highlight strings plus
 * CharSequence fields that hold styled display text.
 */
package com.calnetor.rf_app_module_search.common.bean

/**
 * News search result page.
 */
class SearchNewsBean(
    var total: Int = 0,
    var items: List<Item>? = null
) {
    class Item(
        var newsId: Long? = null,
        var sourceName: String? = null,
        var effectiveTime: String? = null,
        var highlightTitle: String? = null,
        var highlightBody: List<String>? = null,
        var highlightTitleStr: CharSequence? = null,
        var highlightBodyStr: CharSequence? = null
    )
}
