/*
 * Suspend action over a Boolean collector. It only calls the view model's loading() and emits no
 * value.
 */
package com.calnetor.modulehighpoint.model

import kotlinx.coroutines.flow.FlowCollector

internal class AlertInfoLoadingStart(private val viewModel: HighPointViewModel) :
    suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        viewModel.loading()
    }
}
