/*
 * Replaces the contents of the model's list in place with each emitted list.
 */
package com.calnetor.rf_app_module_comb.degrees.model

import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.FlowCollector

internal class QueryInfoCollector(
    private val action: QueryInfoAction
) : FlowCollector<List<DegreesDetailItemBean>> {

    override suspend fun emit(value: List<DegreesDetailItemBean>) {
        action.model.list.value?.clear()
        action.model.list.value?.addAll(value)
        // The in-place edits keep the same reference, so the value is set again to itself; when it
        // is null, the edits are skipped.
        action.model.list.value = action.model.list.value
    }
}
