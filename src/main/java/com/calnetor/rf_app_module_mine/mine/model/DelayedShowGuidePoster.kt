/*
 * Suspend function object that waits 200 ms, then posts the given flag to the view model's
 * isShowGuide; postValue works off the main thread.
 */
package com.calnetor.rf_app_module_mine.mine.model

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedShowGuidePoster(
    private val model: MineAssetsCardViewModel,
    private val isShow: Boolean,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200L)
        model.isShowGuide.postValue(isShow)
    }
}
