/*
 * Emits the model's isVisited as read at call time, so set it first.
 */
package com.calnetor.rf_app_module_home.v2.invest.model

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Boolean?>.emitIsVisited(model: InvestKitsCardViewModel) {
    emit(model.isVisited)
}
