/*
 * Wraps a response flow as a Flow<Long>; each collect subscribes to the source and maps every item
 * through QueryDegreesUpDateTimeMapCollector.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class QueryDegreesUpDateTimeMapFlow(
    private val source: Flow<BaseRrpBean<*>>
) : Flow<Long> {
    override suspend fun collect(collector: FlowCollector<Long>) {
        source.collect(QueryDegreesUpDateTimeMapCollector(collector, this))
    }
}
