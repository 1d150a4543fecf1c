/*
 * Backs a paged list of fund footprints in which date header rows (type 1) sit between footprint
 * rows (type 0). Pages are fetched from FundFootprintManager, passed through dealList to add
 * headers and self-fund marks, then appended. switch2First and refrushSelect instead strip the
 * headers from the current list and rebuild it as page 1. dealList reads the current list, so on
 * later pages the day of the last shown item decides whether the first new row needs a header.
 */
package com.calnetor.rf_app_module_fund.footprint.mode

import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.net.bean.FundFootprintBean
import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import com.calnetor.rf_app_module_fund.footprint.FundFootprintManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.Date

class FundFootPointDetailViewModel : BasePageViewModel<FundFootprintBean>() {

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            // The page number is passed to the manager one lower than the page given here.
            flow { emit(FundFootprintManager.instance.query(page - 1)) }
                .map { dealList(it, page) }
                .dealNetResult(showStatus)
                .collect {
                    onNewDataList(it.toMutableList(), Int.MAX_VALUE)
                }
        }
    }

    fun query() {
        startRequest(curPage)
    }

    /**
     * Saves the footprint again and moves the item to the top of the list.
     */
    fun switch2First(it: FundFootprintBean) {
        viewModelScope.launch {
            val entity = FundFootprintEntity()
            entity.fundName = it.fundName
            entity.fundCode = it.fundCode
            FundFootprintManager.instance.insertOrUpDate(entity)
            // The saved entity's type, time and time label are copied back so that dealList groups
            // the moved item by its new time.
            it.type = entity.type
            it.time = entity.time
            it.timeFormat = entity.timeFormat

            // Header rows are dropped first; calling dealList as page 1 then recreates them from
            // scratch.
            val result = list?.filter { item -> item.type == 0 }?.toMutableList()
            result?.remove(it)
            result?.add(0, it)
            setList(dealList(result, 1), Int.MAX_VALUE)
        }
    }

    private suspend fun dealList(result: List<FundFootprintBean>?, curPage: Int): MutableList<FundFootprintBean> {
        val oldList = list
        val newList = mutableListOf<FundFootprintBean>()
        if (result.isNullOrEmpty()) {
            return newList
        }

        // Starting at 0 on page 1 forces a header before the first item; on later pages, starting
        // from the last shown item's day avoids repeating that day's header.
        var currentTimestamp = if (oldList.isNullOrEmpty() || curPage == 1) 0L else oldList.last().time
        currentTimestamp = IiaTimeManager.getZeroClockTimestampByTimestamp(currentTimestamp)
        SelfFundManager.refreshSelfFund()

        val nowTimestamp = IiaTimeManager.getZeroClockTimestampByTimestamp(Date().time)
        result.forEach {
            val itemTimestamp = IiaTimeManager.getZeroClockTimestampByTimestamp(it.time)
            // For example, items on days A, A, B give: header A, item, item, header B, item.
            if (currentTimestamp != itemTimestamp) {
                currentTimestamp = itemTimestamp
                // date header item
                val timeBean = FundFootprintBean()
                timeBean.type = 1
                timeBean.timeFormat = if (nowTimestamp == itemTimestamp) "今天" else it.timeFormat
                newList.add(timeBean)
            }
            // A null fund code is checked as an empty string, against the self-fund data refreshed
            // above.
            it.isSelect = SelfFundManager.isSelfFund(it.fundCode ?: "")
            newList.add(it)
        }
        return newList
    }

    /**
     * Rebuilds the list with the current self-fund state of each item.
     */
    fun refrushSelect(){
        if (list.isNullOrEmpty()) {
            return
        }

        viewModelScope.launch {
            val result = list?.filter { it.type == 0 }?.toMutableList()

            val ds = dealList(result, 1)
            setList(ds, Int.MAX_VALUE)
        }

    }


}
