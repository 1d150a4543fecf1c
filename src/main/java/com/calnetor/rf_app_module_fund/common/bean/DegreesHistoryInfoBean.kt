/*
 * Wraps the non-null list of history entries.
 */
package com.calnetor.rf_app_module_fund.common.bean

data class DegreesHistoryInfoBean(val industryHistoryItems: List<DegreesHistoryBean>)
