/*
 * Mutable record of a recommended fund's returns. It also holds maxReturnStr, isHeader and
 * recommendedDateYear, which have defaults.
 */
package com.calnetor.rf_app_module_home.v2.common.bean

class FundHistoryPerformance {
    var createdTime: String? = null
    var updateTime: String? = null
    var recommendedDate: String? = null
    var fundCode: String? = null
    var fundName: String? = null
    var latestReturn: Double? = null
    var days: Int? = null
    var maxReturn: Double? = null
    var fundHistoryPerformanceStatus: String? = null


    /**
     * Starts empty, and nothing here fills it from maxReturn.
     */
    var maxReturnStr = ""
    var isHeader = false
    var recommendedDateYear: String?=null

}
