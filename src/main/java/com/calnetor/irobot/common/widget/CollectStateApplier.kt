/*
 * Suspending callable that ignores its scope and pushes the fixed collected flag into the popup
 * view through setCollectState.
 */
package com.calnetor.irobot.common.widget

import kotlinx.coroutines.CoroutineScope

internal class CollectStateApplier(
    private val view: ShareBottomPopupView,
    private val collected: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        view.setCollectState(collected)
    }
}
