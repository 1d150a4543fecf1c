/*
 * Reads the industry id from the model and emits the repository's detail response for that id
 * once, acting as the body of a flow builder.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailBean
import kotlinx.coroutines.flow.FlowCollector

internal class IndustryDetailFetch(
    private val model: DegreesIndustryDetailModel
) : suspend (FlowCollector<BaseRrpBean<DegreesDetailBean>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BaseRrpBean<DegreesDetailBean>>) {
        // A null id is sent as an empty string, so the query still runs.
        val id = model.industryID.value ?: ""
        collector.emit(model.repository.queryDegreesDetail(id))
    }
}
