package com.calnetor.rf_app_module_home.v2

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeSignEntryBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.branenix.base.BaseViewModel

/**
 * Holds the sign entry result for the title bar: getSignEntryData runs the request inside
 * callNetwork and posts either the response data or the failure into fail.
 */
class HomeTitleViewModel: BaseViewModel() {

    private val request by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val data by lazy {
        MutableLiveData<RfHomeSignEntryBean?>()
    }

    fun getSignEntryData() {
        callNetwork({
            // postValue lets this run off the main thread, and a null service posts null, which
            // the title bar treats as a closed entry.
            data.postValue(request?.querySignEntry(CommonConfig.roboWmSubUrl)?.getData())
        }, {
            fail.postValue(it)
        })
    }
}
