package com.calnetor.rf_app_module_search.common.bean

/**
 * 搜索历史
 */
data class SearchHistory(val queryStr: String)
