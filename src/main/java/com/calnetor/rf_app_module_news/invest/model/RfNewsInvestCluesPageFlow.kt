/*
 * Wraps an upstream flow of clue lists. Each collection routes every upstream emission through an
 * RfNewsInvestCluesPageCollector that holds the downstream collector and this flow, with its page.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RfNewsInvestCluesPageFlow(
    private val upstream: Flow<List<RfNewsInvestCluesBean>>,
    internal val page: Int
) : Flow<List<RfNewsInvestCluesBean>> {

    override suspend fun collect(collector: FlowCollector<List<RfNewsInvestCluesBean>>) {
        upstream.collect(RfNewsInvestCluesPageCollector(collector, this))
    }
}
