/*
 * Loads the rank tag menu through callNetwork. A result is posted to data and an error to fail,
 * and the activity observes both.
 */
package com.calnetor.rf_app_module_home.v2.featurelist

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.FeatureListBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.branenix.base.BaseViewModel

class FeatureListViewModelV2 : BaseViewModel() {
    private val request: IRequestService? by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val data: MutableLiveData<FeatureListBean> by lazy {
        MutableLiveData<FeatureListBean>()
    }

    fun getAllListData() {
        callNetwork({
            // If the service or the response is null, the safe calls make this null, so null is
            // posted.
            val menu = request?.getRankTagMenu(CommonConfig.roboWmSubUrl)?.data
            // postValue can be called from any thread, and observers get the value on the main
            // thread.
            data.postValue(menu)
        }, {
            fail.postValue(it)
        })
    }
}
