/*
 * Checks each response, throwing NetworkErrorException unless the code is 1 and the data is
 * non-null, then stores the DegreesBean on the model reached through mapFlow.query and emits it
 * downstream.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesBean
import kotlinx.coroutines.flow.FlowCollector

class QueryInfoBeanMapCollector(
    private val collector: FlowCollector<DegreesBean>,
    private val mapFlow: DegreesInfoMapFlow,
) : FlowCollector<BaseRrpBean<*>> {
    override suspend fun emit(t: BaseRrpBean<*>) {
        if (t.code != 1 || t.data == null) {
            throw NetworkErrorException(t.message)
        }
        val data = t.data as DegreesBean
        val model = mapFlow.query.model
        // Set before the chart call, which reads the bean back from the model.
        model.curDegreesBean = data
        model.postBubbleChartData(model.curDegreesBean)
        collector.emit(data)
    }
}
