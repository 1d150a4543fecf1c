/*
 * One article reference in a column: its id and name, both nullable.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch

data class Article(
    val articleId: String?,
    val articleName: String?
)
