/*
 * Passes on only the item list of each response, using an empty list when that list is null; any
 * response whose code isn't 1 or whose data is null throws.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import android.accounts.NetworkErrorException
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailBean
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean
import kotlinx.coroutines.flow.FlowCollector

class DegreesIndustryDetailModelQueryInfoMapCollector(private val collector: FlowCollector<List<DegreesDetailItemBean>>) : FlowCollector<BaseRrpBean<DegreesDetailBean>> {

    override suspend fun emit(value: BaseRrpBean<DegreesDetailBean>) {
        if (value.code == 1 && value.data != null) {
            collector.emit(value.data?.dataList ?: arrayListOf())
        } else {
            // This throw ends the collection, and the response's message becomes the exception
            // message.
            throw NetworkErrorException(value.message)
        }
    }
}
