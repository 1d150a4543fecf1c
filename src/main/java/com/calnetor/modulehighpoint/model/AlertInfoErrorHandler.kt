/*
 * Handles a failure of the Boolean flow. It prints the stack trace, then calls onFail() when the
 * view model's list is still null and onFinish() otherwise.
 */
package com.calnetor.modulehighpoint.model

import kotlinx.coroutines.flow.FlowCollector

internal class AlertInfoErrorHandler(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        e.printStackTrace()
        if(viewModel.list == null) {
            viewModel.onFail()
        } else {
            viewModel.onFinish()
        }
    }
}
