/*
 * A paged view model for the important-transaction list. start loads page 1, and each startRequest
 * launches a loader in viewModelScope. dealMutilate merges the first day of a response into the
 * loaded list. isHideLine stays true until a stored list turns out to be non-empty.
 */
package com.calnetor.rf_app_module_selffund.selftransaction.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.manager.redpoint.RedPointManager
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import kotlinx.coroutines.launch

class SelfImportantTransactionViewModel : BasePageViewModel<SelfTransactionImportantItemBean>() {
    internal var request = SelfFundRequest()
    val isHideLine = MutableLiveData<Boolean>()

    init {
        isHideLine.value = true
    }

    /**
     * ImportantTransactionListCollector passes this value unchanged to setList.
     */
    internal var max = 0

    fun start() {
        startRequest(1)
    }

    /**
     * isPullToRefresh is not read, so a refresh and a normal page load go through the same loader.
     */
    override fun startRequest(page: Int, isPullToRefresh: Boolean) {
        viewModelScope.launch(block = ImportantTransactionPageLoader(page, this))
    }

    // Items of the newest day are merged with the already loaded items of that day and sorted by type
    internal fun dealMutilate(bean: BaseRrpBean<SelfTransactionImportant>): MutableList<SelfTransactionImportantItemBean> {
        val empty = bean.data.eventDayItemList.isNullOrEmpty()
        var eventDate: String? = null
        if (!empty) {
            eventDate = bean.data?.eventDayItemList?.get(0)?.eventDate
        }
        // allList keeps the loaded items from other days. Items whose eventTime is null fail both
        // filters, so they are missing from the merged result.
        val allList = list?.filter { it.eventTime != null && it.eventTime != eventDate }
        val oldList = list?.filter { it.eventTime != null && it.eventTime == eventDate}?.toMutableList()
        val resultList = mutableListOf<SelfTransactionImportantItemBean>()
        val eventArray = bean.data?.eventDayItemList?.getOrNull(0)?.eventItemList
        eventArray?.let { resultList.addAll(it)}
        oldList?.let { resultList.addAll(it)}
        if (resultList.size > 1) resultList.sortWith(ItemTypeComparator())
        // After sorting, the item with the lowest type in the merged day is marked as that day's
        // first entry.
        if (resultList.isNotEmpty()) resultList[0].isFirstTime = true
        // Other days come first, followed by the merged day. For example, loaded [A(d1), B(d2)]
        // plus a response whose first day d2 holds [C] gives [A, then C and B sorted by type].
        return mutableListOf<SelfTransactionImportantItemBean>().apply {
            allList?.let { addAll(it)}
            addAll(resultList)
        }
    }

    private class ItemTypeComparator : Comparator<SelfTransactionImportantItemBean> {
        override fun compare(o1: SelfTransactionImportantItemBean, o2: SelfTransactionImportantItemBean): Int {
            return compareValues(o1.type, o2.type)
        }
    }

    fun setSelfAbnormalRedPoint() {
        RedPointManager.getInstance().setSelfAbnormalRedPoint(false, true)
    }
}
