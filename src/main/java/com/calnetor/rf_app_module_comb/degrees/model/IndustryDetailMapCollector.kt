/*
 * Unwraps each response for IndustryDetailMapFlow. A value that is not a BaseRrpBean fails the
 * cast. A code other than 1 or null data throws. Otherwise the data is cast to DegreesDetailRank
 * and passed downstream.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailRank
import kotlinx.coroutines.flow.FlowCollector

internal class IndustryDetailMapCollector(
    private val collector: FlowCollector<DegreesDetailRank>,
    private val outer: IndustryDetailMapFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        val bean = value as BaseRrpBean<*>

        // A failed or empty response aborts the flow.
        if (bean.code != 1 || bean.data == null) {
            throw NetworkErrorException(bean.message)
        }

        collector.emit(bean.data as DegreesDetailRank)
    }
}
