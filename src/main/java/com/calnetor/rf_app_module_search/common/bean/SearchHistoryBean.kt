/*
 * Wraps an optional SearchHistory list.
 */
package com.calnetor.rf_app_module_search.common.bean

/**
 * Defaults to null, not empty.
 */
data class SearchHistoryBean(val searchHistories: List<SearchHistory>? = null)
