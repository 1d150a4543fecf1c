/*
 * Stores each emitted Boolean in the view model's isShowRaising field, so a later emission
 * overwrites earlier ones.
 */
package com.calnetor.rf_app_module_mine.mine.model

import kotlinx.coroutines.flow.FlowCollector

class IsShowRaisingCollector(
    private val model: MineAssetsCardViewModel,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        model.isShowRaising = value
    }
}
