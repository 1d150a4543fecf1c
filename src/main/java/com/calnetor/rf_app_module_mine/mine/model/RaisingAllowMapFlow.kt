/*
 * Boolean flow that, each time it is collected, collects the source response flow through a new
 * RaisingAllowCollector, so every response is validated and mapped.
 */
package com.calnetor.rf_app_module_mine.mine.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RaisingAllowMapFlow(
    private val source: Flow<BaseRrpBean<Map<String, Boolean>>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(RaisingAllowCollector(collector))
    }
}
