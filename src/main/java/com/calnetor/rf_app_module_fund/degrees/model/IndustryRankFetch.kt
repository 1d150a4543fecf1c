/*
 * Reads the industry id from the model and emits the repository's raw rank response once; a null
 * id is queried as an empty string.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

internal class IndustryRankFetch(
    private val model: DegreesIndustryDetailModel
) : suspend (FlowCollector<BaseRrpBean<DegreesDetailRank>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<DegreesDetailRank>>) {
        val id = model.industryID.value ?: ""
        collector.emit(model.repository.queryDegreesIndustryRank(id))
    }
}
