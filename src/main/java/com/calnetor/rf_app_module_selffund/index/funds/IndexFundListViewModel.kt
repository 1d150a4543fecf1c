/*
 * Loads the funds linked to an index code through SelfFundRequest. On the IO path it turns each
 * fund's return figures into percent strings. It then posts the result to list, or the error to
 * fail, for observers. The code last parsed is kept between calls. gotoBuy opens the buy-fund page
 * for a code.
 */
package com.calnetor.rf_app_module_selffund.index.funds

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexRelevantFundBean

class IndexFundListViewModel : ViewModel() {
    private var tinker: String = "000001"
    var activity: Activity? = null
    var buyCode: String = ""

    private val request by lazy { SelfFundRequest() }

    val list = MutableLiveData<List<IndexRelevantFundBean>>()
    val fail = MutableLiveData<Throwable>()

    fun setThisActivity(a: Activity) {
        activity = a
    }

    /**
     * A code with a dot keeps the part before it, so "000300.SH" becomes "000300". A code with no
     * dot leaves the stored value as it is, so the request uses the previous code or the default.
     */
    fun requestList(tinker: String) {
        val tempCode = tinker.split(".")
        if (tempCode.size >= 2) this.tinker = tempCode[0]
        request?.getIndexFunds(this.tinker)?.map { data ->
            data.data?.let {
                it.forEach { fund ->
                    fund.threeMonthReturnRateStr = NumberFormatUtils.anyNumber2StringWithPercent(
                        fund.threeMonthReturnRate?.div(100) ?: 0.0,
                        true
                    )
                    fund.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(
                        fund.accumulateTotalReturn ?: 0.0,
                        true
                    )
                }
            }
            // If the response has no data, RxJava does not allow null in map, so the subscriber
            // gets onError and fail is posted.
            data.data
        }?.compose(RxJavaUtils.observableIoToMain())
            ?.subscribe(object : NextObserver<List<IndexRelevantFundBean>>() {
                override fun onNext(t: List<IndexRelevantFundBean>) {
                    // postValue is used so that delivery works from any thread.
                    list.postValue(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    e.printStackTrace()
                    fail.postValue(e)
                }
            })


    }

    /**
     * Does nothing unless setThisActivity has been called, although the activity itself is not
     * passed to goPage.
     */
    fun gotoBuy(code: String) {
        activity?.let {
            AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND, "", code)
        }
    }
}
