/*
 * Wraps the raw response flow so collectors get only validated DegreesBean payloads; model is
 * public because QueryInfoMapCollector reaches it through this flow.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryInfoMapFlow(
    private val flow: Flow<BaseRrpBean<DegreesBean?>>,
    val model: DegreesModel
) : Flow<DegreesBean?> {
    override suspend fun collect(collector: FlowCollector<DegreesBean?>) {
        flow.collect(QueryInfoMapCollector(collector, this))
    }
}
