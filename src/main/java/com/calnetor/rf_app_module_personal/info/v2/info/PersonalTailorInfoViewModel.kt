/*
 * Loads a scenario's basic information and publishes it through baseInfoData. The public entry
 * forwards the id to a private loader, which calls the detail endpoint via callNetwork, adds
 * formatted percentage strings and posts the result.
 */
package com.calnetor.rf_app_module_personal.info.v2.info

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_cloud.Cloud
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_personal.info.v2.common.net.IRequestService
import com.calnetor.rf_app_module_personal.info.v2.info.bean.InfoBean

class PersonalTailorInfoViewModel : ViewModel() {

    /**
     * Created on first request, then reused.
     */
    private val request: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    /**
     * 基本信息LD
     */
    val baseInfoData = MutableLiveData<InfoBean>()


    fun getInfoPublic(id: String) {
        getInfo(id)
    }

    /**
     * 获取综合基本信息
     */
    private fun getInfo(id: String) {

        // The subPath is the gateway address followed by the sub URL.
        callNetwork({
            request.getBaseInfo(
                Cloud.getGateWayBaseUrl() + CommonConfig.getRoboWmSubUrl(), id
            ).data?.let {
                // The Str fields are filled before posting because the card displays these strings
                // rather than the raw numbers.
                it.accumulateTotalReturnStr =
                    NumberFormatUtils.anyNumber2StringWithPercent(it.accumulateTotalReturn, true)
                it.latestYearAnnualReturnStr =
                    NumberFormatUtils.anyNumber2StringWithPercent(it.latestYearAnnualReturn, true)
                // postValue may be called from a background thread; a null data field posts
                // nothing.
                baseInfoData.postValue(it)
            }
        },
            {

            })
    }
}
