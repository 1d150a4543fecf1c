/*
 * Loads one transaction page when invoked: the request passes through response mapping and list
 * building, then results or errors reach handlers bound to the view model.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class ImportantTransactionPageLoader(
    private val page: Int,
    private val model: SelfImportantTransactionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val upstream = flow(ImportantTransactionPageRequest(page, model))
        // flowOn puts only the stages above it on IO; catch handles their failures, not ones
        // thrown by the final collector.
        StartRequestMappedFlow(
            ImportantTransactionResponseMapFlow(upstream),
            model,
            page,
        )
            .flowOn(Dispatchers.IO)
            .catch(ImportantTransactionErrorHandler(model))
            .collect(ImportantTransactionListCollector(page, model))
    }
}
