package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.FlowCollector

internal class DegreesModelQueryDegreesUpDateTimeClosure1x1(
    private val closure: DegreesModelQueryDegreesUpDateTimeClosure
) : suspend (FlowCollector<BaseRrpBean<*>>) -> Unit {
    /**
     * Emits the repository result as one value, with null passed on unchanged, so the rest of the
     * chain runs exactly once per query.
     */
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<*>>) {
        collector.emit(closure.model.repository.queryDegreesUpDateTime())
    }
}
