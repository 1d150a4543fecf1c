/*
 * Unwraps a response into its total count, failing the collection unless code is 1 and data is
 * present.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.repository

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.FlowCollector

internal class PolicyHistoryCountMapCollector(private val downstream: FlowCollector<Int>) :
    FlowCollector<BaseRrpBean<Map<String, Int>>> {

    override suspend fun emit(value: BaseRrpBean<Map<String, Int>>) {
        if (value.code == 1 && value.data != null) {
            // A missing "total" key yields 0.
            downstream.emit(value.data?.let { (it["total"] as Int?) ?: 0 } ?: 0)
        } else {
            // The exception ends collection and carries the response message.
            throw NetworkErrorException(value.message)
        }
    }
}
