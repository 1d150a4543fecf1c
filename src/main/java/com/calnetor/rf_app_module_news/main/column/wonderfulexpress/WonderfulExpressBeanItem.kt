/*
 * Holds one column's data; only articleList, columnAttachedPicture and columnPicture are public,
 * the rest private.
 */
package com.calnetor.rf_app_module_news.main.column.wonderfulexpress

data class WonderfulExpressBeanItem(
    val articleList: List<Article?>?,
    private val briefIntroduce: String?,
    val columnAttachedPicture: String?, //附图
    private val columnColor: String?,
    private val columnId: String?,
    private val columnName: String?,
    val columnPicture: String?//附标
)
