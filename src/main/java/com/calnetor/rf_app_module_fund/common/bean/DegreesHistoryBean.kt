/*
 * Holds one history entry: a mutable date, time and type, read-only return averages and industry
 * lists, and a view of time.
 */
package com.calnetor.rf_app_module_fund.common.bean

class DegreesHistoryBean {
    var date: String? = null
    var time: String = "--"
    var type: Int = 0

    val chanceAvgReturn: Double? = null // 机会期基准收益的平均值

    val riskAvgReturn: Double? = null // 风险期基准收益的平均值

    val chanceIndustries: Array<String>? = null // 机会期行业变动信息

    val riskIndustries: Array<String>? = null // 风险期行业变动信息

    /**
     * Returns time as it stands, so this reads "--" until time is set.
     */
    val timeFlag: String
        get() = time

    var isFirst: Boolean = false
}
