/*
 * Requests one page of important transactions by building a JSON body with the page number and a
 * fixed size of 20, then emits the single response to the collector.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector

internal class ImportantTransactionPageRequest(
    private val page: Int,
    private val model: SelfImportantTransactionViewModel
) : suspend (FlowCollector<BaseRrpBean<SelfTransactionImportant>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<SelfTransactionImportant>>) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("pageNum", page)
        jsonObject.addProperty("pageSize", 20)
        // The response is emitted unchanged, and any exception thrown by the request leaves this
        // block and reaches the flow.
        val bean = model.request.getSelfImportantMsgInfo(jsonObject)
        collector.emit(bean)
    }
}
