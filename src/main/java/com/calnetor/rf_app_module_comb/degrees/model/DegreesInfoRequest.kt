/*
 * Flow builder block that calls the repository's queryInfo once and emits the response as its only
 * element.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.FlowCollector

class DegreesInfoRequest(
    private val query: DegreesInfoQuery,
) : suspend (FlowCollector<BaseRrpBean<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<*>>) {
        collector.emit(query.model.repository.queryInfo())
    }
}
