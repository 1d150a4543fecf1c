/*
 * Page view model that shows industry climate rank items. query shows a list passed in directly
 * and otherwise calls onRefresh. startRequest fetches the items through the repository flow, swaps
 * a null item list for an empty one and passes the result to onNewDataList.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import androidx.lifecycle.viewModelScope

import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DegreesShareModel : BasePageViewModel<DegreesNewBean>() {

    /**
     * Fully qualified because this is the DegreesRepository in the repository package, not the
     * same-named class in this package.
     */
    private val repository: com.calnetor.rf_app_module_fund.degrees.repository.DegreesRepository by lazy {
        com.calnetor.rf_app_module_fund.degrees.repository.DegreesRepository()
    }

    fun query(list: ArrayList<DegreesNewBean>?) {
        if (list.isNullOrEmpty()) {
            onRefresh()
        } else {
            onNewDataList(list, list.size)
        }
    }

    override fun startRequest(pageType: Int, showStatus: Boolean) {
        viewModelScope.launch {
            val flow = repository.queryIndustry()
            flow.map {
                it.industryClimateRankItems?.toMutableList() ?: mutableListOf()
            }.dealNetResult(showStatus)
                .collect {
                    // The list's own size is passed as the count.
                    onNewDataList(it, it.size)
                }
        }
    }
}
