/*
 * Wraps an optional list of IndexValueBean entries for one template.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.bean

data class FundRecTemplateCBean(
    val indexList: List<IndexValueBean>? = null
)
