/*
 * Unwraps each response from the upstream flow into its data. Any unsuccessful or empty response
 * becomes an exception that ends collection.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndustryRankMapFlow(
    private val upstream: Flow<BaseRrpBean<DegreesDetailRank>>
) : Flow<DegreesDetailRank> {
    override suspend fun collect(collector: FlowCollector<DegreesDetailRank>) {
        upstream.collect(object : FlowCollector<BaseRrpBean<DegreesDetailRank>> {
            override suspend fun emit(value: BaseRrpBean<DegreesDetailRank>) {
                // Only code 1 with non-null data counts as success. For example, code 0, or code 1
                // with null data, throws with the response message, and the exception propagates
                // out of collect.
                if (value.code != 1 || value.data == null) {
                    throw NetworkErrorException(value.message)
                }
                collector.emit(value.data)
            }
        })
    }
}
