/*
 * Fetches the banner from the network on refresh and posts its data to a LiveData. A missing
 * service, response or data leaves the previous value in place, and any failure is only printed.
 */
package com.calnetor.rf_app_module_fund.thinkfof.baner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.bean.CombBannerBean
import com.calnetor.rf_app_module_fund.thinkfof.common.net.IRequestService

class CombMainBannerViewModel : ViewModel() {
    val data = MutableLiveData<CombBannerBean>()

    private val request: IRequestService? by lazy {
        ApiServiceGenerator.createService(
            IRequestService::class.java
        )
    }

    fun refresh() {
        gotInfo()
    }

    private fun gotInfo() {
        callNetwork({
            val fofBanner = request?.getFofBanner(CommonConfig.roboWmSubUrl)
            // postValue can be called from any thread and delivers the value to observers on the
            // main thread.
            fofBanner?.data?.let { data.postValue(it) }
        }, {
            it.printStackTrace()
        })
    }

}
