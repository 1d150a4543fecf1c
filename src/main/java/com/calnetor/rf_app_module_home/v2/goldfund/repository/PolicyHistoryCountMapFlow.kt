/*
 * Maps a flow of count responses to a flow of Int via PolicyHistoryCountMapCollector, whose
 * exceptions reach the caller's collect.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PolicyHistoryCountMapFlow(private val upstream: Flow<BaseRrpBean<Map<String, Int>>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(PolicyHistoryCountMapCollector(collector))
    }
}
