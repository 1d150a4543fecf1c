package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

/** Writes the rank into the detail model's texts and bars. */
internal class IndustryInfoCollector(
    private val action: QueryIndustryInfoAction
) : FlowCollector<DegreesDetailRank> {

    override suspend fun emit(value: DegreesDetailRank) {
        // Reuses IndustryRankCollector so the fields are written the same way; only a non-null
        // rank arrives here.
        IndustryRankCollector(action.model).emit(value)
    }
}
