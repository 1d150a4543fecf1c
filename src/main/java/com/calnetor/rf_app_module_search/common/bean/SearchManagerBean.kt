/*
 * Pairs a nullable FundManager list with a size.
 */
package com.calnetor.rf_app_module_search.common.bean

/**
 * size defaults to 0 but may be null.
 */
data class SearchManagerBean(var fundManagers: List<FundManager>?, var size : Int? = 0)
