/*
 * Adapts the response flow into a flow of article lists: each collect collects the upstream again
 * and routes every response through InvestListResponseCollector, whose exceptions propagate to the
 * caller's collect.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesInfoBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InvestListResponseMapFlow(
    private val upstream: Flow<BaseRrpBean<RfNewsInvestCluesInfoBean>>
) : Flow<MutableList<RfNewsInvestCluesBean>> {
    override suspend fun collect(collector: FlowCollector<MutableList<RfNewsInvestCluesBean>>) {
        upstream.collect(InvestListResponseCollector(collector, this))
    }
}
