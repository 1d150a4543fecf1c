/*
 * Flow-builder body: suspends on model.repository.queryInfo() and emits the raw response once,
 * with no check of its code or data.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesBean

import kotlinx.coroutines.flow.FlowCollector

internal class DegreesInfoFetch(
    private val model: DegreesModel
) : suspend (FlowCollector<BaseRrpBean<DegreesBean?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<DegreesBean?>>) {
        collector.emit(model.repository.queryInfo())
    }
}
