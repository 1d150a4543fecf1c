/*
 * Immutable article record with nullable author, id and title.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class Article(
        val author: String?,
        val id: String?,
        val title: String?
)
