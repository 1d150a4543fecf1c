/*
 * Flow block that emits the single Boolean returned by the repository's queryCommitmentDialog()
 * into the given collector.
 */
package com.calnetor.modulehighpoint.model

import kotlinx.coroutines.flow.FlowCollector

internal class AlertInfoRequest(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        collector.emit(viewModel.repository.queryCommitmentDialog())
    }
}
