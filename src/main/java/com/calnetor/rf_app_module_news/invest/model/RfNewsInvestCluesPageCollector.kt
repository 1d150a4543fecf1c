package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * Groups each page of clues by month (first page: a date header first) for the page of its flow.
 */
class RfNewsInvestCluesPageCollector(
    private val collector: FlowCollector<List<RfNewsInvestCluesBean>>,
    private val flow: RfNewsInvestCluesPageFlow
) : FlowCollector<List<RfNewsInvestCluesBean>> {
    override suspend fun emit(value: List<RfNewsInvestCluesBean>) {
        InvestListGroupCollector(collector, flow.page).emit(value.toMutableList())
    }
}
