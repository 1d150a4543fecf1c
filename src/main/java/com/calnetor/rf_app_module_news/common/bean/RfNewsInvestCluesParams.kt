/*
 * Read-only request values; module and page are required, and size defaults to 20.
 */
package com.calnetor.rf_app_module_news.common.bean

data class RfNewsInvestCluesParams(
    val module: String,
    val page: Int,
    val size: Int = 20
)
