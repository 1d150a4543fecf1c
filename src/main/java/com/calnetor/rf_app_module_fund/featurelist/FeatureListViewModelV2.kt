/*
 * Fetches the feature-list menu in a single network call and publishes the result through
 * LiveData. getAllListData runs the request inside callNetwork. On success the response's data,
 * which may be null, is posted to data. On failure the exception goes to the inherited fail
 * LiveData. The request service is created only on first use.
 */
package com.calnetor.rf_app_module_fund.featurelist

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.FeatureListBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.base.BaseViewModel

class FeatureListViewModelV2 : BaseViewModel() {

    private val request: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val data: MutableLiveData<FeatureListBean?> by lazy { MutableLiveData() }


    fun getAllListData() = callNetwork({
        data.postValue(
            request?.getRankTagMenu(CommonConfig.roboWmSubUrl)?.data
        )
    }, { e ->
        fail.postValue(e)
    })
}
