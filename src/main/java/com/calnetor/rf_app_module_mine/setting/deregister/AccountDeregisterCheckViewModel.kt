/*
 * Calls the deregistration-check endpoint through callNetwork and publishes one of three outcomes
 * in resultData. It posts true when the response allows logout, false when data or enableLogout is
 * missing or false, and null when the call fails.
 */
package com.calnetor.rf_app_module_mine.setting.deregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_mine.common.IRequestService

class AccountDeregisterCheckViewModel: ViewModel() {
    private val request by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    val resultData by lazy { MutableLiveData<Boolean>() }

    fun doDeregister() {
        callNetwork({
            val res = request.getAccountDeregisterResult(CommonConfig.INSTANCE.roboWmSubUrl)
            resultData.postValue(res.data?.enableLogout ?: false)
        }, {
            // Null marks a failed request, kept apart from a refusal.
            resultData.postValue(null)
        })
    }
}
