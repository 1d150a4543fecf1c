/*
 * Flow builder block that calls queryDegreesUpDateTime once and emits the raw response. A thrown
 * exception reaches the loader's catch handler.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.FlowCollector

internal class DegreesUpDateTimeRequest(
    private val loader: DegreesUpDateTimeLoader
) : suspend (FlowCollector<BaseRrpBean<*>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<*>>) {
        collector.emit(loader.model.repository.queryDegreesUpDateTime())
    }
}
