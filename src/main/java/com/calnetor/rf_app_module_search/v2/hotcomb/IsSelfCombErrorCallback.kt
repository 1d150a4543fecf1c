package com.calnetor.rf_app_module_search.v2.hotcomb

import kotlinx.coroutines.CoroutineScope

/**
 * Reports "not a self comb" to the caller's callback.
 */
internal class IsSelfCombErrorCallback internal constructor(
    private val outer: IsSelfCombTask
) : suspend (CoroutineScope) -> Unit {

    /**
     * IsSelfCombTask runs this through withContext on Dispatchers.Main.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Always reports false, whatever the lookup did.
        outer.callBack(false)
    }
}
