/*
 * Wraps one nullable fund item list, replaceable since it is var.
 */
package com.calnetor.rf_app_module_search.common.bean

import com.calnetor.irobot.common.fund.bean.FundItemBean

data class HotSteadyFundsItemBean(
    var recCouponEnableFundInfoList: List<FundItemBean>?
)
