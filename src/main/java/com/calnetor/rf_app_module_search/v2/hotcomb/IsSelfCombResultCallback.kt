/*
 * A suspend block that reads the shared reference only when invoked, then calls back true only
 * when it holds true; false and null both become false.
 */
package com.calnetor.rf_app_module_search.v2.hotcomb

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the looked-up self-comb state to the caller's callback.
 */
internal class IsSelfCombResultCallback internal constructor(
    private val outer: IsSelfCombTask,
    private val result: AtomicReference<Boolean?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        outer.callBack(result.get() == true)
    }
}
