/*
 * Receives each loaded page of items, stores it in the view model with the current max, and then
 * sets isHideLine from the stored list.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import kotlinx.coroutines.flow.FlowCollector

class ImportantTransactionListCollector(private val page: Int,private val model: SelfImportantTransactionViewModel): FlowCollector<List<SelfTransactionImportantItemBean>> {
    override suspend fun emit(value: List<SelfTransactionImportantItemBean>) {
        // Only page 1 clears isFirstTime on its head item; items from later pages keep the flag
        // they arrive with.
        if (value.isNotEmpty() && page == 1) {
            value[0].isFirstTime = false
        }
        model.setList(value.toMutableList(), model.max)
        model.isHideLine.value = model.list.isNullOrEmpty()
    }

}
