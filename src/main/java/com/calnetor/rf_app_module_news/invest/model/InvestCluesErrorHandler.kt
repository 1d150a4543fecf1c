/*
 * Handles a failed list flow: the stack trace is printed, then with no list held the model's
 * onFail() runs, otherwise the held list is posted again to listData.
 */
package com.calnetor.rf_app_module_news.invest.model

import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import kotlinx.coroutines.flow.FlowCollector

internal class InvestCluesErrorHandler(
    private val model: RfNewsInvestCluesViewModel
) : suspend (FlowCollector<MutableList<RfNewsInvestCluesBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<MutableList<RfNewsInvestCluesBean>>, e: Throwable) {
        e.printStackTrace()
        if (model.list == null) {
            model.onFail()
        } else {
            model.listData.postValue(model.list)
        }
    }
}
