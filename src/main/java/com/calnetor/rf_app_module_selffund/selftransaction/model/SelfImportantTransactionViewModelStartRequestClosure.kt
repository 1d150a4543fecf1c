package com.calnetor.rf_app_module_selffund.selftransaction.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal class SelfImportantTransactionViewModelStartRequestClosure(
    private val page: Int,
    private val model: SelfImportantTransactionViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the request for one page, mapping responses on the IO dispatcher.
        val upstream = flow(SelfImportantTransactionViewModelStartRequestClosure1x1(page, model))
        StartRequestMappedFlow(
            SelfImportantTransactionViewModelStartRequestInvokeSuspendInlinedMapClosure1x1(upstream),
            model,
            page,
        )
            .flowOn(Dispatchers.IO)
            .catch(SelfImportantTransactionViewModelStartRequestClosure1x4(model))
            .collect(SelfImportantTransactionViewModelStartRequestInvokeSuspendInlinedCollectClosure1x1(page, model))
    }
}
