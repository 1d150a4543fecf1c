/*
 * Loads asset details for a scenario id and publishes them on assetData; errors given to the
 * failure callback go to assetError. The request service is created lazily on first use. If it
 * comes back null, the request is skipped and nothing is posted.
 */
package com.calnetor.rf_app_module_personal.info.v2.asset

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_cloud.Cloud
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_personal.info.v2.asset.bean.AssetBean
import com.calnetor.rf_app_module_personal.info.v2.common.net.IRequestService

class PersonalTailorAssetViewModel : ViewModel() {
    private val request: IRequestService? by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val assetData = MutableLiveData<AssetBean>()
    private val assetError = MutableLiveData<Exception>()

    fun getAssetDataPublic(id: String) {
        getAssetData(id)
    }

    private fun getAssetData(id: String) {
        callNetwork({
            val request = request ?: return@callNetwork null
            // The endpoint base is built on every call from the gateway base URL plus the sub
            // path, so a change to either one applies to the next request.
            val host = Cloud.getGateWayBaseUrl() + CommonConfig.getRoboWmSubUrl()
            val responseBean = request.getAssetInfo(host, id)
            // A null response or null data posts nothing, so observers keep the previous
            // AssetBean.
            responseBean?.data?.let {
                assetData.postValue(it as AssetBean)
            }
        }) {
            assetError.postValue(it)
        }
    }

}
