/*
 * One all-watch column entry with its attached articles; every field may be null.
 */
package com.calnetor.rf_app_module_news.main.column.allwatch

data class AllwatchBeanItem(
    val articleList: List<Article>?,
    val briefIntroduce: String?,
    val columnAttachedPicture: String?,
    val columnColor: String?,
    val columnId: String?,
    val columnName: String?,
    val columnPicture: String?
)
