/*
 * A suspend function object that ignores the scope it is given and waits 2000 ms before returning.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Suspends for two seconds.
internal class HotScrollPause : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
    }
}
