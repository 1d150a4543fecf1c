package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

/**
 * Writes each emitted flag directly into the view model's showMore value.
 */
class ShowMoreCollector(private val model: HomeGoldenFundNewViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.showMore.value = value
    }
}
