/*
 * Turns a flow of response wrappers into a flow of item lists: collecting it collects the upstream
 * once, through the unwrapping collector, so a failed response throws inside this collect.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndustryDetailMapFlow(private val upstream: Flow<BaseRrpBean<DegreesDetailBean>>) : Flow<List<DegreesDetailItemBean>> {

    override suspend fun collect(collector: FlowCollector<List<DegreesDetailItemBean>>) {
        upstream.collect(DegreesIndustryDetailModelQueryInfoMapCollector(collector))
    }
}
