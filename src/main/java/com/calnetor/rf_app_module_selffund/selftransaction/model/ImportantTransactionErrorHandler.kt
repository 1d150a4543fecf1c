/*
 * Acts as a Flow catch block: for any throwable it prints the stack trace and then calls the view
 * model's onFail, without emitting anything to the collector.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import kotlinx.coroutines.flow.FlowCollector

internal class ImportantTransactionErrorHandler(
    private val model: SelfImportantTransactionViewModel
) : suspend (FlowCollector<List<SelfTransactionImportantItemBean>>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<List<SelfTransactionImportantItemBean>>, e: Throwable) {
        e.printStackTrace()
        model.onFail()
    }
}
