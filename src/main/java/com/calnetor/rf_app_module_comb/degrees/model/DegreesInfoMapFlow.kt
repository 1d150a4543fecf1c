/*
 * Flow that collects the raw response flow through a QueryInfoBeanMapCollector, which is given the
 * downstream collector and this flow.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DegreesInfoMapFlow(
    private val source: Flow<BaseRrpBean<*>>,
    val query: DegreesInfoQuery
) : Flow<DegreesBean> {
    /**
     * The flow is cold, so the source is collected again on every collect call.
     */
    override suspend fun collect(collector: FlowCollector<DegreesBean>) {
        source.collect(QueryInfoBeanMapCollector(collector, this))
    }
}
