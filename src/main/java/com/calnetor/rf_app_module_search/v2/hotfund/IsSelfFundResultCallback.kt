package com.calnetor.rf_app_module_search.v2.hotfund

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Reports the looked-up self fund state to the callback.
 */
internal class IsSelfFundResultCallback(
    private val outer: IsSelfFundTask,
    private val result: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    /**
     * Runs the callback with the looked-up result, treating a missing result as false.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // An unset or null reference counts as not a self fund.
        outer.callBack(result.get() ?: false)
    }
}
