/*
 * Wraps the upstream flow so every emitted list passes through HomeBestFundsMapCollector before
 * reaching the caller's collector; each collect call collects the upstream anew.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBestFundsMapFlow(private val upstream: Flow<List<HomeThemeRecFundBean>>) : Flow<List<HomeThemeRecFundBean>> {
    override suspend fun collect(collector: FlowCollector<List<HomeThemeRecFundBean>>) {
        upstream.collect(HomeBestFundsMapCollector(collector))
    }
}
