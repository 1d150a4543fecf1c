package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow body: loads the industry rank for the current industry id and emits the response.
 */
class IndustryRankRequest(private val model: DegreesIndustryDetailModel) :
    suspend (FlowCollector<BaseRrpBean<DegreesDetailRank>>) -> Unit {

    /**
     * industryID is read when the flow is collected, not when this is built, so a later id change
     * applies to the next collection.
     */
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<DegreesDetailRank>>) {
        // A missing industry id is sent as an empty string rather than skipping the request, so
        // the repository call always runs once per collection.
        collector.emit(model.repository.queryDegreesIndustryRank(model.industryID.value ?: ""))
    }
}
