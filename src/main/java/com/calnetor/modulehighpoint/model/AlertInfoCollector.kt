/*
 * Routes each emitted Boolean: true starts a new viewModel.queryInfo() call, while false is posted
 * unchanged to alertInfoLive.
 */
package com.calnetor.modulehighpoint.model

import kotlinx.coroutines.flow.FlowCollector

class AlertInfoCollector(private val viewModel: HighPointViewModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Uses queryInfo's default argument
        if(value) viewModel.queryInfo()
        else viewModel.alertInfoLive.postValue(value)
    }
}
