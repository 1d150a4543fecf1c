/*
 * Collector that drops every fund list it receives, including null, so collecting with it only
 * runs the flow's operators.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import com.calnetor.irobot.common.fund.bean.FundUserListItem
import kotlinx.coroutines.flow.FlowCollector

class RequestListNoOpCollector : FlowCollector<List<FundUserListItem>?> {
    override suspend fun emit(value: List<FundUserListItem>?) {
        // do nothing
    }
}
