/*
 * Collects one page of fund-by-stock results. Page 1 records the reported total, and every page
 * hands its funds and the stored total to onNewDataList.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import com.calnetor.rf_app_module_search.common.bean.AwkwardnessPageBean
import kotlinx.coroutines.flow.FlowCollector

class StartRequestPageCollector(
        private val page: Int,
        private val model: AwkwardnessDetailActivityViewModel
) : FlowCollector<AwkwardnessPageBean> {

    override suspend fun emit(value: AwkwardnessPageBean) {
        if (page == 1) {
            model.totalSize.value = value.total
        }
        // A missing fund list becomes an empty list, and a total never set is passed as
        // Int.MAX_VALUE.
        model.onNewDataList(value.fundByStocks?.toMutableList() ?: ArrayList(), model.totalSize.value ?: Int.MAX_VALUE)
    }

}
