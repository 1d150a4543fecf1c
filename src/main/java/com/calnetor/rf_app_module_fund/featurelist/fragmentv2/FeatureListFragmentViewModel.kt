/*
 * Supplies one tab's rows to the paging base class from memory instead of from a request. The
 * fragment sets curList, then refresh copies it and passes the copy with its size to
 * onNewDataList. startRequest is empty, so paging loads fetch nothing.
 */
package com.calnetor.rf_app_module_fund.featurelist.fragmentv2

import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.rf_app_module_fund.common.bean.FundRankItem

class FeatureListFragmentViewModel : BasePageViewModel<FundRankItem>() {

    var curList : List<FundRankItem>? = null
        set(value) { field = value }

    var curTabName : String = ""
        set(value) { field = value }

    override fun startRequest(offset: Int, isLoadMore: Boolean) { }


    fun refresh() {
        // With curList null nothing is delivered, so a tab without data keeps its current list.
        if(curList != null) {
            val rst = curList?.toMutableList() ?: mutableListOf()
            onNewDataList(rst,rst.size)
        }
    }
}
