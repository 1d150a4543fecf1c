/*
 * Polls the index quote service on a timer and publishes the results as display-ready beans for
 * HomeIndexCard. refresh() starts the timer, and each tick calls requestIndexData, which fetches,
 * formats and posts a new list to indexCardData. stop() or onCleared() halts the timer.
 */
package com.calnetor.rf_app_module_home.v2.index

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.manager.time.interval.filter.MarketTimeFilter
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_home.v2.common.bean.SixIndexNetBean
import com.calnetor.rf_app_module_home.v2.common.net.IRequestService
import java.util.concurrent.TimeUnit

class HomeIndexCardViewModel : ViewModel() {


    /**
     * Written only from requestIndexData; observers receive the newest list, and a response with
     * null data posts nothing.
     */
    val indexCardData = MutableLiveData<List<SixIndexNetBean.DataBean>>()

    private val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    private val timeInterval by lazy {
        TimerInterval(
            0,
            3000,
            TimeUnit.MILLISECONDS,
            false,
            MarketTimeFilter() // 判断是否在交易时段
        )
    }

    /**
     * Polling starts only when refresh() is called; each onNext tick issues one request whatever
     * the tick value.
     */
    fun refresh() {
        timeInterval.start(object: NextObserver<Long>() {
            override fun onNext(t: Long) {
                requestIndexData()
            }
        })
    }

    private fun requestIndexData() {
        callNetwork({
            // If the response data is null, nothing is posted and the card keeps its previous
            // pages.
            val data = service?.fetchSixIndex(CommonConfig.getRoboWmSubUrl())?.data
            val sixIndexList = mutableListOf<SixIndexNetBean.DataBean>()
            if (data != null) {
                data.forEachIndexed { index, item ->
                    val bean = SixIndexNetBean.DataBean()
                    bean.sLastPrice = NumberFormatUtils.number2RoundCheckNull(item.lastPrice,2)
                    bean.shortNM = item.shortNM
                    bean.ticker = item.ticker
                    bean.lastPrice = item.lastPrice
                    bean.change = item.change
                    bean.changePct = item.changePct
                    bean.sLastPrice = NumberFormatUtils.number2RoundCheckNull(item.lastPrice,2)
                    // The sign of change decides the prefix for both texts: change 1.5 with
                    // changePct 0.8 gives a leading plus on each, while change 0 or below leaves
                    // the formatter's output as is.
                    if (item.change > 0){
                        bean.sChangePct = "+" +NumberFormatUtils.anyNumber2StringWithPercentCheckNull(item.changePct)
                        bean.sChange = "+" + NumberFormatUtils.number2RoundCheckNull(item.change,2)
                    }else{
                        bean.sChange = NumberFormatUtils.number2RoundCheckNull(item.change,2)
                        bean.sChangePct = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(item.changePct)
                    }
                    sixIndexList.add(bean)
                }
                // postValue is used because this block may run off the main thread; LiveData still
                // delivers the value on the main thread.
                indexCardData.postValue(sixIndexList)
            }
        }){

        }
    }

    fun stop() {
        timeInterval.stop()
    }

    /**
     * Stopping here keeps the timer from issuing requests after the owner's store is cleared.
     */
    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
