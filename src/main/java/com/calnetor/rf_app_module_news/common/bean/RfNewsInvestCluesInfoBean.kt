/*
 * Wraps an optional list of RfNewsInvestCluesBean items, null when omitted.
 */
package com.calnetor.rf_app_module_news.common.bean

data class RfNewsInvestCluesInfoBean(
    val articleDetailVos: List<RfNewsInvestCluesBean>? = null
)
