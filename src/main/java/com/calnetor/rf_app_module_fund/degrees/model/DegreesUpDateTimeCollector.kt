/*
 * Unwraps each response to the one Long timestamp it carries, failing on a bad response.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.accounts.NetworkErrorException

import com.calnetor.iia.module_common.base.bean.BaseRrpBean

import kotlinx.coroutines.flow.FlowCollector

class DegreesUpDateTimeCollector(
    private val collector: FlowCollector<Long>,
    private val outer: DegreesUpDateTimeMapFlow
) : FlowCollector<BaseRrpBean<Map<String, Long>?>> {

    override suspend fun emit(value: BaseRrpBean<Map<String, Long>?>) {
        // Any code but 1, or null data, throws with the server message and ends collection.
        if (value.code != 1 || value.data == null) {
            throw NetworkErrorException(value.message)
        }
        // A missing key yields 0L.
        collector.emit(
            (value.data?.get("prosperityUpdateDateTime") as Long?) ?: 0L
        )
    }
}
