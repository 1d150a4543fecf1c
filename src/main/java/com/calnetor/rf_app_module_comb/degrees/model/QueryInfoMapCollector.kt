/*
 * Checks each response for QueryInfoMapFlow and forwards the detail items it carries. A value that
 * is not a BaseRrpBean fails the cast, and a code other than 1 or null data throws.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.FlowCollector

internal class QueryInfoMapCollector(
    private val collector: FlowCollector<List<DegreesDetailItemBean>>,
    private val outer: QueryInfoMapFlow
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {

        val bean = value as BaseRrpBean<*>

        // A failed or empty response aborts the flow.
        if (bean.code != 1 || bean.data == null) {
            throw NetworkErrorException(bean.message)
        }

        // Valid data with a null dataList is sent as an empty list, so downstream never receives
        // null.
        val list = (bean.data as DegreesDetailBean?)?.dataList ?: arrayListOf()
        collector.emit(list)
    }
}
