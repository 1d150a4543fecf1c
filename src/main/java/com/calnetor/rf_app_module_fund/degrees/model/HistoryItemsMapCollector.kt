/*
 * Unwraps each response envelope into a plain list of history beans and passes it downstream. A
 * missing data object or a null item list becomes an empty list.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryInfoBean

import kotlinx.coroutines.flow.FlowCollector

@Suppress("UNCHECKED_CAST")
class HistoryItemsMapCollector(
    private val downstream: FlowCollector<MutableList<DegreesHistoryBean>>,
    private val outer: HistoryItemsMapFlow
) : FlowCollector<BaseRrpBean<DegreesHistoryInfoBean>> {

    override suspend fun emit(value: BaseRrpBean<DegreesHistoryInfoBean>) {
        var newlist: MutableList<DegreesHistoryBean>? = null
        if (!value.isSucceed) {
            // Throwing ends collection, so the exception leaves upstream collect and reaches
            // whoever collects the mapped flow.
            throw NetworkErrorException(value.message)
        }
        value.data?.let {
            value.data?.industryHistoryItems?.let {
                newlist = it.toMutableList()
            }
        }
        if (newlist == null) {
            newlist = mutableListOf()
        }
        downstream.emit(newlist!!)
    }
}
