/*
 * Sets each bean's isSelf flag through SelfFundManager, then passes the same list on to the
 * wrapped collector.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import kotlinx.coroutines.flow.FlowCollector

class UpDataInfoMapCollector(
    private val collector: FlowCollector<List<AwkwardnessBean>?>,
    private val owner: UpDataInfoMapFlow
) : FlowCollector<List<AwkwardnessBean>?> {


    override suspend fun emit(value: List<AwkwardnessBean>?) {
        //刷新为自有产品
        SelfFundManager.isSelfFund("")
        value?.let {
            // A bean with a null fundCode is looked up with an empty code rather than skipped.
            for (item in it) {
                // 设置是否自有
                item.isSelf = SelfFundManager.isSelfFundUnSafe(item.fundCode ?: "")
            }
        }
        // Null is still forwarded, and the beans were changed in place, so downstream sees the
        // updated flags.
        collector.emit(value)
    }
}
