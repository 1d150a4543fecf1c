/*
 * Holds column details and its article list; every property is nullable but has no default, so
 * each must be passed.
 */
package com.calnetor.rf_app_module_news.common.bean

data class NewsColumnDetailBean(
    var articleList: List<Article>?,
    var backgroundColor: String?,
    var briefIntro: String?,
    var columnId: String?,
    var columnName: String?,
    var icon: String?,
    var updateFrequency: String?
)
