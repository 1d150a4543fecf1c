package com.calnetor.rf_app_module_search.v2.hotfund

import kotlinx.coroutines.CoroutineScope

/**
 * Reports to the callback that the fund is not a self fund.
 */
internal class IsSelfFundErrorCallback(
    private val outer: IsSelfFundTask
) : suspend (CoroutineScope) -> Unit {

    /**
     * Gives the callback a definite false, so it is called even when no result is available.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Used from IsSelfFundTask's catch, so any exception from the lookup ends as this false.
        outer.callBack(false)
    }
}
