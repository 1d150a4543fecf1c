/*
 * Holds the page number and model that HistoryRowsMapCollector reads. Each call to collect
 * subscribes upstream through a new collector bound to the caller's collector.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HistoryRowsMapFlow(
    private val upstream : Flow<MutableList<DegreesHistoryBean>>,
    val model: DegreesHistoryModel,
    val page: Int,
) : Flow<MutableList<DegreesHistoryBean>> {

    override suspend fun collect(collector: FlowCollector<MutableList<DegreesHistoryBean>>) {
        upstream.collect(HistoryRowsMapCollector(collector, this))
    }

}
