package com.calnetor.rf_app_module_selffund.selftransaction.model

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Maps each response of one page into the flat item list emitted downstream, updating the view
 * model's paging state as it goes.
 */
class StartRequestMappedCollector(
    private val collector: FlowCollector<List<SelfTransactionImportantItemBean>>,
    private val model: SelfImportantTransactionViewModel,
    private val page: Int,
) : FlowCollector<BaseRrpBean<SelfTransactionImportant>> {

    override suspend fun emit(value: BaseRrpBean<SelfTransactionImportant>) {
        // The list and paging state are shared with the UI, so they change on the main thread.
        val it = withContext(Dispatchers.Main) {
            model.max = value.data.totalCount
            // Page 1 replaces the accumulated list, so earlier pages must be cleared before merging.
            if (page == 1) {
                model.list?.clear()
            }
            // The returned list is appended to below and then emitted as the result.
            model.dealMutilate(value)
        }
        if (!value.data.eventDayItemList.isNullOrEmpty()) {
            // Drop the first day entry, then append the remaining days' items,
            // flagging the first item of each day.
            value.data?.eventDayItemList?.removeAt(0)
            // Marking index 0 of each day lets the list tag where a new day starts; empty days are
            // skipped, so no flag is set on them.
            value.data?.eventDayItemList?.forEach { listBean ->
                if (listBean.eventItemList.isNotEmpty()) {
                    listBean.eventItemList[0].isFirstTime = true
                    it.addAll(listBean.eventItemList)
                }
            }
        }
        collector.emit(it)
    }
}
