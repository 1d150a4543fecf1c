/*
 * Each call to collect subscribes to the upstream envelope flow through a new
 * HistoryItemsMapCollector, which turns every envelope into a history list for the given
 * collector.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryInfoBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HistoryItemsMapFlow(private val upstream : Flow<BaseRrpBean<DegreesHistoryInfoBean>>) : Flow<MutableList<DegreesHistoryBean>> {

    override suspend fun collect(collector: FlowCollector<MutableList<DegreesHistoryBean>>) {
        upstream.collect(HistoryItemsMapCollector(collector, this))
    }

}
