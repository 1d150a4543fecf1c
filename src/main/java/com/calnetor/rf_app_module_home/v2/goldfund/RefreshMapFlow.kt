/*
 * Turns the source's record lists into Unit refresh signals. Each collection wraps the downstream
 * collector in a RefreshMapCollector, which reads the model from this flow and updates it before
 * forwarding.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RefreshMapFlow(
    private val source: Flow<MutableList<HomeThemeRecFundBean>?>,
    internal val model: HomeGoldenFundNewViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(RefreshMapCollector(collector, this))
    }
}
