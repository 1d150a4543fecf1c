/*
 * Pairs a nullable fund item list with an exact-match flag.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.calnetor.irobot.common.fund.bean.FundItemBean

data class HotFundsItemBean(
    var fundItems: List<FundItemBean>?,

    /**
     * 是否精准匹配
     */
    val isPreciseMatch: Boolean
)
