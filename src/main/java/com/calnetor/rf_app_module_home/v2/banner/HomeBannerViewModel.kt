/*
 * Loads the home banner through callNetwork, rewrites each banner item in place with a
 * percent-formatted number string and a default button label, then posts the bean to bannerData.
 * The second lambda passed to callNetwork posts null. refreshHome also starts a repeating ticker
 * whose values go to timeChange. stop halts the ticker, and onCleared calls it so the ticker ends
 * with the ViewModel.
 */
package com.calnetor.rf_app_module_home.v2.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_home.v2.common.bean.HomeBannerBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import com.branenix.utils.NumberFormatUtil
import java.util.concurrent.TimeUnit

class HomeBannerViewModel: ViewModel() {
    private val request by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    val bannerData = MutableLiveData<HomeBannerBean?>()

    private val timeInterval by lazy { TimerInterval(0, 1000, TimeUnit.MILLISECONDS, false) }
    val timeChange = MutableLiveData<Long>()

    /**
     * The banner fetch and the ticker are independent, so a failed fetch still leaves the ticker
     * running.
     */
    fun refreshHome() {
        showBannerData()
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(aLong: Long) {
                timeChange.postValue(aLong)
            }
        })
    }

    private fun showBannerData(){
        callNetwork(
            {
                val result = request?.getHomeBanner(CommonConfig.getRoboWmSubUrl(), true)?.data
                // If the response or its data is null, nothing is posted here and bannerData keeps
                // its previous value.
                if (result is HomeBannerBean){
                    val bannerShowItemList = result.bannerShowItemList
                    // Items are changed in place before postValue, so observers only ever see
                    // items that are already formatted.
                    bannerShowItemList?.forEach {
                        it.numberValueStr = NumberFormatUtil.anyNumber2StringWithPercent(it.numberValue, true)
                        // Covers both a null label and an empty label.
                        if (it.buttonMark.isNullOrEmpty()){
                            it.buttonMark = "买一笔"
                        }
                    }
                    bannerData.postValue(result)
                }
            },
            {
                bannerData.postValue(null)
            }
        )
    }

    fun stop() {
        timeInterval.stop()
    }


    override fun onCleared() {
        super.onCleared()
        stop()
    }
}
