/*
 * Adapts a flow of wrapped transaction responses into a flow of item lists by wrapping each
 * downstream collector, so every upstream response yields exactly one emitted list.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StartRequestMappedFlow(
    private val upstream: Flow<BaseRrpBean<SelfTransactionImportant>>,
    private val model: SelfImportantTransactionViewModel,
    private val page: Int,
) : Flow<List<SelfTransactionImportantItemBean>> {

    override suspend fun collect(collector: FlowCollector<List<SelfTransactionImportantItemBean>>) {
        // Each collect call collects the upstream again with a fresh wrapper bound to this page.
        upstream.collect(StartRequestMappedCollector(collector, model, page))
    }
}
