/*
 * Pairs a list of IndexSearchDetail results with a total count, and either one may be null.
 */
package com.calnetor.rf_app_module_search.common.bean

data class IndexSearchBean (var indexes: MutableList<IndexSearchDetail>?, var total: Int?)
