/*
 * Drives a paged, sortable list of AwkwardnessBean items from AwkwardnessRepository through one
 * shared AwkwardnessParams object. Tab switches, keyword queries and sort changes each update that
 * object, then call reset() and startRequest(1). Each request cancels the previous job. Loading
 * state and results pass through StartRequestLoadingAction and StartRequestPageCollector.
 * onLifeResume re-marks the self-selected flag of every loaded cell and reposts the list.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessParams
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.registor.AwkwardnessRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class AwkwardnessDetailActivityViewModel :
    BasePageViewModel<AwkwardnessBean>() {
    /**
     * Holds the running request so the next startRequest can cancel it before launching another.
     */
    private var job: Job? = null
    private var defaultPlatform = "ZZ"
    private val all = "ALL"
    private val service by lazy { AwkwardnessRepository() }
    var title = ""
    val totalSize = MutableLiveData<Int>()

    val titleSort: MutableList<HeardCellConfigBean<Int>> = service.list

    /**
     * Defaults are ratio descending, platform "ZZ", 20 items per page.
     */
    private val param =
        AwkwardnessParams().also {
            it.orderField = "ratio"
            it.orderType = "DESC"
            it.platform = defaultPlatform
            it.size = 20
        }

    /**
     * Tab 0 limits results to the default platform and any other index uses "ALL"; the current
     * title is kept as the query.
     */
    fun switchTab(index: Int) {
        if (index == 0) {
            param.platform = defaultPlatform
        } else {
            param.platform = all
        }
        param.queryStr = title
        reset()
        startRequest(1)
    }

    fun query(key: String) {
        // A repeated keyword returns early, so the list is not reset and fetched again.
        if (title == key)
            return
        title = key
        param.queryStr = key
        reset()
        startRequest(1)
    }

    override fun startRequest(pageIndex: Int, isReportEmpty: Boolean) {
        job?.cancel()
        job = viewModelScope.launch {
            // Page 1 sends an empty array; later pages send the fund codes already loaded, with
            // null or empty codes dropped, so [A, null, B] becomes ["A", "B"].
            param.fundCodes =
                if (pageIndex == 1) emptyArray() else (list?.map { it.fundCode ?: "" }
                    ?.filter { it.isNotEmpty() }?.toTypedArray() ?: emptyArray()
                        )

        service.searchInfo(param).catch {
            it.printStackTrace()
            // On error, an already loaded list is posted again so it stays visible; onFail runs
            // only when nothing has loaded.
            val list = list
            if (list == null)
                onFail()
            else
                listData.postValue(list)
        }.onStart(
            StartRequestLoadingAction(this@AwkwardnessDetailActivityViewModel)
        ).collect(
            StartRequestPageCollector(
                pageIndex,
                this@AwkwardnessDetailActivityViewModel
            )
        )
    }
}

//刷新列表中每项的自选状态
fun onLifeResume(){
        list?.takeIf {
            it.isNotEmpty()
        }?.also {
            viewModelScope.launch {
                flow{
                    emit(list)
                }.map {
                    // isSelfFund is called once with an empty code before the loop; each cell is
                    // then checked with isSelfFundUnSafe, and a null code is passed as "".
                    SelfFundManager.isSelfFund("")
                    it?.forEach {cell ->
                        cell.isSelf = SelfFundManager.isSelfFundUnSafe(cell.fundCode ?: "")
                    }
                    it
                }.collect {tempList ->
                    tempList?.also {
                        listData.postValue(it)
                    }
                }
            }
        }

    }

    fun doSort(index: Int) {
        // An out-of-range index is ignored.
        if (index < 0 || index >= titleSort.size)
            return
        val bean = titleSort[index]
        // Only the chosen header keeps a sort direction; every other header goes back to 0.
        titleSort.forEach {
            if (it != bean) {
                it.sortType = 0
            }
        }
        bean.switchSort()
        // sortType -1 maps to DESC, 1 to ASC, and 0 or any other value to DESC.
        param.orderType = when (bean.sortType) {
            -1 -> {
                "DESC"
            }
            1 -> {
                "ASC"
            }
            else -> {
                "DESC"
            }
        }
        // sortType 0 goes back to ratio; otherwise the field comes from sortFlag, so flag 3 gives
        // "yearReturn" and an unknown flag gives "ratio".
        param.orderField = if (bean.sortType == 0) "ratio" else getSortFile(bean.sortFlag)
        reset()
        startRequest(1)
    }

    private fun getSortFile(sortFlag: Int?) = when (sortFlag) {
        1 -> "monthReturn"
        2 -> "seasonReturn"
        3 -> "yearReturn"
        4 -> "otdReturn"
        else -> "ratio"
    }
}
