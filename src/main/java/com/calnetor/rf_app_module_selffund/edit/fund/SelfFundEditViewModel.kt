/*
 * Keeps the state for editing a list of funds: the fund list is published through fundListData,
 * and the user's chosen funds are kept in curSelectList and mirrored to selectListData. Reordering
 * and deletion call SelfFundManager inside callNetwork, then refreshFundList reloads the funds and
 * posts them. Selection toggles set LiveData values directly, so they must run on the main thread.
 */
package com.calnetor.rf_app_module_selffund.edit.fund

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.fund.bean.FundUserListItem

class SelfFundEditViewModel : ViewModel() {
    val fundListData = MutableLiveData<List<FundUserListItem>>()
    val curSelectList = mutableListOf<FundUserListItem>()
    val selectListData = MutableLiveData<List<FundUserListItem>>()

    fun refresh() {
        callNetwork {
            refreshFundList()
        }
    }

    fun changeFundPos(fundCode: String, toIndex: Int) {
        callNetwork({
            SelfFundManager.changePos(fundCode, toIndex)
            refreshFundList()
        }, {
            fundListData.postValue(fundListData.value)
        })
    }

    fun changeCellSelect(fund: FundUserListItem, select: Boolean) {
        if (select) {
            if (!curSelectList.contains(fund)) {
                curSelectList.add(fund)
                // selectListData is given the same mutable list object each time, so observers
                // also see any later changes made to it.
                selectListData.value = curSelectList
            }
        } else {
            if (curSelectList.contains(fund)) {
                curSelectList.remove(fund)
                selectListData.value = curSelectList
            }
        }
    }

    fun isCellSelected(item: FundUserListItem?) = curSelectList.contains(item)

    fun deleteSelectList() {
        if (curSelectList.isEmpty()) {
            return
        }
        callNetwork {
            // The codes are captured before the call. After a positive count, only entries with
            // those codes leave the selection, and selectListData is not set again here.
            val deleteCodes = curSelectList.map { it.fundCode }
            val deletedCount = SelfFundManager.removeSelfFund(deleteCodes)
            if (deletedCount > 0) {
                for (code in deleteCodes) {
                    val selected = curSelectList.find {
                        it.fundCode == code
                    } ?: continue
                    curSelectList.remove(selected)
                }
                // Passing false makes refreshFundList read getSelfFundMktListSafe instead of the
                // cache variant.
                refreshFundList(false)
            }
        }
    }

    private suspend fun refreshFundList(fromCache: Boolean = true) {
        // A new list is built on each call, so each posted value is a separate object.
        val fundList = mutableListOf<FundUserListItem>()
        if (!fromCache) {
            fundList.addAll(SelfFundManager.getSelfFundMktListSafe())
        } else {
            fundList.addAll(SelfFundManager.getSelfFundMktListSafeCache())
        }
        fundListData.postValue(fundList)
    }
}
