package com.calnetor.rf_app_module_comb.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps the response data, failing when the code is not 1 or the data is missing.
 */
class RankMapCollector(private val collector: FlowCollector<DegreesDetailRank>) : FlowCollector<BaseRrpBean<DegreesDetailRank>> {

    override suspend fun emit(value: BaseRrpBean<DegreesDetailRank>) {
        value.run {
            val rank = data
            // Only code 1 with non-null data counts as success.
            if (code == 1 && rank != null) {
                collector.emit(rank)
            } else {
                // The throw ends the flow here, so the catch handler takes over from this point.
                throw NetworkErrorException(message)
            }
        }
    }
}
