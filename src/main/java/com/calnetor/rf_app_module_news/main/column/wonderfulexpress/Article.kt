/*
 * Holds one article's id and name, both optional and null by default.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress

data class Article(
    val articleId: String? = null,
    val articleName: String? = null
)
