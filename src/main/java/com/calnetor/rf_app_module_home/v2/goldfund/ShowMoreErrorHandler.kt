/*
 * Acts as the show-more flow's catch handler; it emits nothing to the collector and sets the
 * model's flag directly instead.
 */
package com.calnetor.rf_app_module_home.v2.goldfund

import kotlinx.coroutines.flow.FlowCollector

/**
 * On failure the "more" entry is hidden.
 */
internal class ShowMoreErrorHandler(private val model: HomeGoldenFundNewViewModel) : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
        model.showMore.value = false
    }
}
