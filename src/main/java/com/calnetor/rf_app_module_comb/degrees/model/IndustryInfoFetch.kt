package com.calnetor.rf_app_module_comb.degrees.model

import kotlinx.coroutines.flow.FlowCollector

internal class IndustryInfoFetch(
    private val action: QueryIndustryInfoAction
) {
    /** Emits the one rank response of the current industry (an empty id when none is set). */
    suspend fun FlowCollector<Any?>.fetch() {
        val industryID = action.model.industryID.value ?: ""
        // The raw response is emitted typed as Any?, so downstream must check and cast it.
        emit(action.model.repository.queryDegreesIndustryRank(industryID))
    }
}
