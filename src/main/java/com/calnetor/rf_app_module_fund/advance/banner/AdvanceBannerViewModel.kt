/*
 * Loads the advance banner list and drives a shared clock tick for the banner views.
 * refreshAdvance requests the banner through IRequestService, preformats each item and posts the
 * result to bannerData, then starts a TimerInterval whose values go to timeChange. stop, which
 * onCleared also calls, halts that timer.
 */
package com.calnetor.rf_app_module_fund.advance.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.bean.CommonBannerBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.utils.NumberFormatUtil

import java.util.concurrent.TimeUnit

class AdvanceBannerViewModel : ViewModel() {
    private val request by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val bannerData = MutableLiveData<CommonBannerBean>()


    private val timeInterval by lazy {
        TimerInterval(0, 1000L, TimeUnit.MILLISECONDS, false)
    }
    val timeChange = MutableLiveData<Long>()

    fun refreshAdvance() {
        showBannerData()
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(t: Long) {
                // postValue lets the timer deliver from any thread; the observing holders redraw
                // their countdowns on each value.
                timeChange.postValue(t)
            }
        })
    }

    private fun showBannerData() {
        callNetwork({
            val response = request?.getAdvanceBanner(CommonConfig.roboWmSubUrl, true)
            val bean = response?.getData()
            // A null response or null data leaves bannerData unchanged. Otherwise each item gets
            // numberValueStr formatted from numberValue with a percent sign, and an empty
            // buttonMark gets a fixed default label.
            if (bean != null) {
                bean.bannerShowItemList?.forEach { data ->
                    data.numberValueStr = NumberFormatUtil.anyNumber2StringWithPercent(data.numberValue, true)
                    if (data.buttonMark.isNullOrEmpty()) {
                        data.buttonMark = "买一笔"
                    }
                }
                bannerData.postValue(bean)
            }
        }, {
            // On a failed request, observers receive null instead of keeping the last banner.
            bannerData.postValue(null)
        })
    }

    fun stop() {
        timeInterval.stop()
    }

    override fun onCleared() {
        super.onCleared()
        stop()
    }
}
