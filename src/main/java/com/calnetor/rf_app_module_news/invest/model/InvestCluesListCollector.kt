/*
 * Receives each finished page list, puts the header bean first on page one and hands the list to
 * model.onNewDataList.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.FlowCollector

class InvestCluesListCollector(
    private val model: RfNewsInvestCluesViewModel
) : FlowCollector<MutableList<RfNewsInvestCluesBean>> {
    override suspend fun emit(value: MutableList<RfNewsInvestCluesBean>) {
        val nList = value
        // The header item always sits at the top of the first page
        if (model.curPage == 1 && nList.isNotEmpty()) {
            // The header is taken out of the held list and inserted at index 0 of the incoming
            // list, which is changed in place; an empty first page gets no header.
            model.list?.remove(model.heardInfoBean)
            nList.add(0, model.heardInfoBean)
        }
        model.onNewDataList(nList, Int.MAX_VALUE)
    }
}
