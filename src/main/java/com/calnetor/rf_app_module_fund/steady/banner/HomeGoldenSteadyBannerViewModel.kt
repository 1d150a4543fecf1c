/*
 * Loads the banner items and runs a repeating timer. refresh() starts both together; items go out
 * through bannerData and ticks through timeChange. stop(), or clearing the ViewModel, ends the
 * timer.
 */
package com.calnetor.rf_app_module_fund.steady.banner

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.branenix.utils.NumberFormatUtil
import java.util.concurrent.TimeUnit

class HomeGoldenSteadyBannerViewModel : ViewModel() {
    private val request by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val bannerData = MutableLiveData<SteadyBannerBean?>()

    private val timeInterval by lazy {
        TimerInterval(0, 1000, TimeUnit.MILLISECONDS, false)
    }
    val timeChange = MutableLiveData<Long>()

    fun refresh() {
        showBannerData()
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(t: Long) {
                // postValue lets ticks arrive off the main thread.
                timeChange.postValue(t)
            }
        })
    }

    /**
     * Each item gets a percent-formatted numberValueStr and a default button label when buttonMark
     * is empty before the bean is posted. A null bean posts nothing, so earlier data stays on
     * screen.
     */
    private fun showBannerData() = callNetwork({
        val bean = request?.getSteadyBanner(CommonConfig.roboWmSubUrl)?.data
        if(bean != null){
            bean.bannerShowItemList?.forEach {
                it.numberValueStr = NumberFormatUtil.anyNumber2StringWithPercent(it.numberValue, true)
                if(it.buttonMark.isNullOrEmpty()){
                    it.buttonMark = "买一笔"
                }
            }
            bannerData.postValue(bean)
        }
    }, {
        // The card's refreshUI turns this null into an empty banner.
        bannerData.postValue(null)
    })

    fun stop(){
        timeInterval.stop()
    }

    override fun onCleared() {
        super.onCleared()
        // Stopping here keeps the timer from ticking after the ViewModel is gone.
        stop()
    }
}
