/*
 * Fetches banner data for the configured sub URL when refresh is called and posts any non-null
 * result to a LiveData. Failures are only logged. The network service is created lazily on first
 * fetch.
 */
package com.calnetor.rf_app_module_comb.thinkfof.baner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_comb.common.bean.CombBannerBean
import com.calnetor.rf_app_module_comb.thinkfof.common.net.IRequestService
import com.branenix.utils.LogUtil

class CombMainBannerViewModel : ViewModel() {
    /**
     * Created on first use. A null service makes every fetch a no-op.
     */
    private val request: IRequestService? by lazy {        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val data = MutableLiveData<CombBannerBean>()

    fun refresh() {
        gotInfo()
    }

    private fun gotInfo() {
        callNetwork({
            // postValue can be called from any thread. A null service or payload posts nothing, so
            // observers keep the previous value.
            request?.getFofBanner(CommonConfig.getRoboWmSubUrl())?.data
                ?.let { data.postValue(it) }
        }, {
            LogUtil.e(it.toString())
        })
    }

}
