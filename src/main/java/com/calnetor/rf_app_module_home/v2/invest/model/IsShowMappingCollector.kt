package com.calnetor.rf_app_module_home.v2.invest.model

import com.calnetor.rf_app_module_home.v2.common.bean.InvestKitsCardBean

import kotlinx.coroutines.flow.FlowCollector

class IsShowMappingCollector(
    private val collector: FlowCollector<Boolean?>,
    private val owner: IsShowMappedFlow
) : FlowCollector<InvestKitsCardBean?> {
    // Stores the card's visited flag on the view model, then forwards it downstream.
    override suspend fun emit(value: InvestKitsCardBean?) {
        // Written before emitting so downstream code reading model.isVisited sees the same value
        // just received; a null bean gives null.
        owner.model.isVisited = value?.visited
        // Reads the flag back from the model rather than using the value directly.
        collector.emitIsVisited(owner.model)
    }
}
