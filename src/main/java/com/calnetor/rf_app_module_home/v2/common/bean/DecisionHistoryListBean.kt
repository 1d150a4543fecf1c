/*
 * Wraps a mutable, nullable list of FundHistoryPerformance entries.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

data class DecisionHistoryListBean(
        var fundHistoryPerformanceList: List<FundHistoryPerformance>?
)
