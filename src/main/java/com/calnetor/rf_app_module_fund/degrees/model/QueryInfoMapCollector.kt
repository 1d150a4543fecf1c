/*
 * Validates each response, stores its payload on the shared model, pushes bubble chart data, then
 * forwards the payload downstream.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean

import kotlinx.coroutines.flow.FlowCollector

class QueryInfoMapCollector(
    private val collector: FlowCollector<DegreesBean?>,
    private val outer: QueryInfoMapFlow
) : FlowCollector<BaseRrpBean<DegreesBean?>> {

    override suspend fun emit(value: BaseRrpBean<DegreesBean?>) {
        // A code other than 1, or null data, throws with the server message and leaves
        // curDegreesBean unchanged.
        if (value.code != 1 || value.data == null) {
            throw NetworkErrorException(value.message)
        }
        // The model is updated before the downstream emit.
        outer.model.curDegreesBean = value.data
        outer.model.postBubbleChartData(outer.model.curDegreesBean)
        collector.emit(value.data)
    }
}
