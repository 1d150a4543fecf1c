/*
 * Replaces the contents of the model's current list with each emitted list, keeping the same list
 * object, then reassigns it and sets loadState to 1.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.FlowCollector

class IndustryDetailCollector(private val model: DegreesIndustryDetailModel) : FlowCollector<List<DegreesDetailItemBean>> {

    override suspend fun emit(value: List<DegreesDetailItemBean>) {
        model.list.value?.clear()
        model.list.value?.addAll(value)
        model.list.value = model.list.value
        model.loadState.value = 1
    }
}
