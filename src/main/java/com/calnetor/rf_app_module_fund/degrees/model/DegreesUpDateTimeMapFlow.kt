/*
 * Maps an upstream of response wrappers to a Flow<Long> of update times; each collect starts a
 * fresh upstream collection through DegreesUpDateTimeCollector.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DegreesUpDateTimeMapFlow(
    private val flow: Flow<BaseRrpBean<Map<String, Long>?>>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        flow.collect(DegreesUpDateTimeCollector(collector, this))
    }
}
