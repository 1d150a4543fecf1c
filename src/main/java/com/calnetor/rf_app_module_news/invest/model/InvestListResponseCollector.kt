/*
 * Checks each server response and passes its article list downstream.
 */
package com.calnetor.rf_app_module_news.invest.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesBean
import com.calnetor.rf_app_module_news.common.bean.RfNewsInvestCluesInfoBean
import kotlinx.coroutines.flow.FlowCollector

class InvestListResponseCollector(
    private val collector: FlowCollector<MutableList<RfNewsInvestCluesBean>>,
    private val outer: InvestListResponseMapFlow
) : FlowCollector<BaseRrpBean<RfNewsInvestCluesInfoBean>> {
    override suspend fun emit(value: BaseRrpBean<RfNewsInvestCluesInfoBean>) {
        val response = value
        // Any code other than 1 throws NetworkErrorException carrying the server message, so the
        // flow ends with an error.
        if (response.code != 1) {
            throw NetworkErrorException(response.message)
        }
        // A missing data or articleDetailVos yields an empty list rather than an error; otherwise
        // a mutable copy of the articles is emitted.
        val nList = response.data?.articleDetailVos?.toMutableList() ?: ArrayList()
        collector.emit(nList)
    }
}
