/*
 * Turns each response into an update time and passes it downstream, ending collection with
 * NetworkErrorException when the code isn't 1 or the data is null.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import kotlinx.coroutines.flow.FlowCollector

class QueryDegreesUpDateTimeMapCollector(
    private val collector: FlowCollector<Long>,
    private val mapFlow: QueryDegreesUpDateTimeMapFlow,
) : FlowCollector<BaseRrpBean<*>> {
    override suspend fun emit(t: BaseRrpBean<*>) {
        if (t.code != 1 || t.data == null) {
            throw NetworkErrorException(t.message)
        }
        val map = t.data as Map<String, Long>?
        val emit = map?.get("prosperityUpdateDateTime") ?: 0L
        collector.emit(emit)
    }
}
