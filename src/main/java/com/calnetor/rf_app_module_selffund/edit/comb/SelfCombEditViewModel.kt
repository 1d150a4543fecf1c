/*
 * Manages the editing screen's list of combinations and the user's current selection, using a
 * service looked up through ARouter. The refresh, reorder and delete actions run inside
 * callNetwork, and each updates combListData from the service's cached list, delete only when
 * removal reports success. The selection lives in curSelectList and is published through
 * selectListData.
 */
package com.calnetor.rf_app_module_selffund.edit.comb

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.irobot.common.fund.service.ISelfFundCombServiceV2

class SelfCombEditViewModel : ViewModel() {

    /**
     * If the lookup returns null, every call is skipped. Refreshes then post an empty list, and
     * removeSelfComb counts as 0, so nothing is deleted.
     */
    private val selfCombService: ISelfFundCombServiceV2? by lazy {
        ARouter.getInstance().navigation(ISelfFundCombServiceV2::class.java)
    }

    val combListData = MutableLiveData<List<FundCombMktBeanV2>>()

    val curSelectList = mutableListOf<FundCombMktBeanV2>()
    val selectListData = MutableLiveData<List<FundCombMktBeanV2>>()

    fun refresh() {
        callNetwork({
            refreshCombList()
        })
    }

    fun changeCombPos(scenarioId: String, toIndex: Int) {
        callNetwork({
            selfCombService?.changePost(scenarioId, toIndex)
            refreshCombList()
        }, {
            // re-post the current list so the view drops the failed move
            combListData.postValue(combListData.value)
        })
    }

    fun changeCellSelect(item: FundCombMktBeanV2?, select: Boolean) {
        item ?: return
        val oldSelect = curSelectList.contains(item)
        if (select) {
            if (!oldSelect) {
                curSelectList.add(item)
                // Publishes the same mutable list instance, so observers see later changes to it.
                // Setting value directly means this must be called on the main thread.
                selectListData.value = curSelectList
            }
        } else {
            if (oldSelect) {
                curSelectList.remove(item)
                selectListData.value = curSelectList
            }
        }
    }

    fun isCellSelected(item: FundCombMktBeanV2?): Boolean {
        return curSelectList.contains(item)
    }

    fun deleteSelectList() {
        if (curSelectList.isEmpty()) return
        callNetwork({
            val newList = curSelectList.map { it.scenarioId ?: "" }
            val result = selfCombService?.removeSelfComb(newList) ?: 0
            // Only a positive count triggers dropping the selected items and refetching. Otherwise
            // the selection and the shown list stay unchanged.
            if (result > 0) {
                newList.forEach {
                    val item = curSelectList.firstOrNull { item ->
                        item.scenarioId == it
                    } ?: return@forEach
                    curSelectList.remove(item)
                }
                refreshCombList(false)
            }
        })
    }

    private suspend fun refreshCombList(useCache: Boolean = true) {
        val newList = mutableListOf<FundCombMktBeanV2>()
        if (!useCache) {
            // The return value is ignored. The list posted below always comes from
            // getMktListSafeCache.
            selfCombService?.getMktListSafe()
        }
        val localData = selfCombService?.getMktListSafeCache()
        newList.addAll(localData ?: emptyList())
        // postValue rather than value, since this runs inside the callNetwork block.
        combListData.postValue(newList)
    }

}
