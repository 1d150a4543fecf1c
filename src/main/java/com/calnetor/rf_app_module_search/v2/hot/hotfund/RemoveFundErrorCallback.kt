/*
 * A suspend block that calls the wrapped callback with false; the scope argument is unused.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import kotlinx.coroutines.CoroutineScope

internal class RemoveFundErrorCallback(
    private val callBack: (Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(false)
    }
}
