/*
 * A suspend block that passes a result fixed at construction to the wrapped callback, so later
 * changes cannot alter it.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import kotlinx.coroutines.CoroutineScope

internal class IsSelfFundResultCallback(
    private val callBack: (Boolean) -> Unit,
    private val result: Boolean
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callBack.invoke(result)
    }
}
