/*
 * Polls a transaction-trend endpoint for one ticker on a repeating timer, turns each response into
 * a display bean of formatted strings and rise/fall colors, and posts it to
 * transactionTrendLiveData for the UI to observe. start stores the ticker and name and starts the
 * shared lazy TimerInterval; each tick calls getTransactionTrendData, which subscribes to the
 * service, and its callback runs parseTrendDataV2 and handleTrendDetailData before posting. stop
 * halts the same timer instance, so start and stop can be called again in turn.
 */
package com.calnetor.rf_app_module_selffund.index.trenddetail

import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.time.interval.TimerInterval
import com.calnetor.iia.module_common.manager.time.interval.filter.MarketTimeFilter
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt
import com.calnetor.rf_app_module_selffund.common.net.bean.TransactionTrendNetBean
import com.calnetor.rf_app_module_selffund.common.view.IndexChangingView
import java.util.concurrent.TimeUnit

class TransactionTrendViewModel : ViewModel() {

    /**
     * Filled with postValue from the network callback, so observers receive each new value on the
     * main thread; a tick with no data leaves the previous value in place.
     */
    val transactionTrendLiveData = MutableLiveData<TransactionTrendDetailView.DataBean?>()
    var ticker = ""
    var name = ""

    private val service: IRequestServiceKt? by lazy {
        ApiServiceGenerator.createService(IRequestServiceKt::class.java)
    }

    /**
     * Built once on first use with 2500 milliseconds and a MarketTimeFilter, and reused by every
     * start and stop call.
     */
    private val timeInterval: TimerInterval by lazy {
        TimerInterval(
            0,
            2500,
            TimeUnit.MILLISECONDS,
            false,
            MarketTimeFilter()
        )
    }

    fun start(id: String, name: String?) {
        this.ticker = id
        // A null or empty name is stored as "", so the field never holds null; the `!!` is reached
        // only when the name is non-empty.
        this.name = if (TextUtils.isEmpty(name)) "" else name!!
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(l: Long) {
                // With an empty id the timer still ticks, but no request is sent.
                if (!TextUtils.isEmpty(id)) {
                    getTransactionTrendData(id)
                }
            }
        })
    }

    /**
     * Only stops the timer; ticker, name and the last posted value stay as they are.
     */
    fun stop() {
        timeInterval.stop()
    }

    private fun getTransactionTrendData(id: String) {
        // If the service could not be created, the safe calls make each tick do nothing. "index"
        // is sent as a request argument and is also passed on as the bean's type.
        service?.fetchTransactionTrendDataV2(CommonConfig.roboWmSubUrl, id, "index")
            ?.subscribe(object : NextObserver<BaseRrpBean<TransactionTrendNetBean>>() {

                override fun onNext(t: BaseRrpBean<TransactionTrendNetBean>) {
                    try{
                        // A response with null data posts nothing, so the UI keeps showing the
                        // last value.
                        if (t.data != null) {
                            transactionTrendLiveData.postValue(parseTrendDataV2(t.data!!, "index"))
                        }
                    } catch (e: Exception){
                        // Any exception thrown while parsing is printed and swallowed, so that
                        // tick posts nothing and polling carries on.
                        e.printStackTrace()
                    }

                }
            })
    }

    /**
     * IndexV2版趋势解析
     */
    private fun parseTrendDataV2(bean: TransactionTrendNetBean, type: String): TransactionTrendDetailView.DataBean {
        // Colors are resolved from the application context again for every response.
        val colorZhang = ContextCompat.getColor(Utils.getContext(), R.color.tc_market_zhang_light)
        val colorDie = ContextCompat.getColor(Utils.getContext(), R.color.tc_market_die_light)
        val colorDefault = ContextCompat.getColor(Utils.getContext(), R.color.tc_market_default_light)
        return handleTrendDetailData(bean, colorDefault, colorZhang, colorDie, type)
    }

    private fun handleTrendDetailData(
        bean: TransactionTrendNetBean, colorDefault: Int,
        colorZhang: Int, colorDie: Int, type: String
    ): TransactionTrendDetailView.DataBean {
        // The sign of change picks both colors: a change of 1.5 gives colorZhang and the zhang
        // background, -0.3 gives colorDie and the die background, and 0 or null gives colorDefault
        // with the clue-cluster background.
        val indexBean = IndexChangingView.DataBean(
            NumberFormatUtils.number2RoundCheckNull(bean.lastPrice, 2),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.change, true),
            NumberFormatUtils.anyNumber2StringWithPercentCheckNull(bean.changePct, true),
            bean.status,
            if (bean.change != null && bean.change!!.toDouble() > 0) colorZhang else if (bean.change != null && bean.change!!.toDouble() < 0) colorDie else colorDefault,
            ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_six_index_background_light),
            if (bean.change == null) ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_clue_cluster_bg_light)
            else if (bean.change!!.toDouble() > 0) ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_six_index_zhang_light)
            else if (bean.change!!.toDouble() < 0) ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_six_index_die_light)
            else ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_clue_cluster_bg_light)
        )
        // High, low and open prices that are null or not above zero are replaced with NaN before
        // rounding. Each one is colored against prevClosePrice, so a high of 10.5 against 10.2
        // gets colorZhang, and equal values or a missing price get colorDefault. turnoverRate is
        // divided by 100 before percent formatting, so 3.2 becomes 0.032.
        val transactionTrendView = TransactionTrendDetailView.DataBean(
            bean,
            indexBean,
            bean.date, bean.time,
            type,
            NumberFormatUtils.number2RoundCheckNull(if (bean.highPrice != null && bean.highPrice!!.toDouble() > 0) bean.highPrice else Double.NaN, 2),
            if (bean.highPrice != null && bean.prevClosePrice != null && bean.highPrice!!.toDouble() > bean.prevClosePrice!!.toDouble()) colorZhang
            else if (bean.highPrice != null && bean.prevClosePrice != null && bean.highPrice!!.toDouble() < bean.prevClosePrice!!.toDouble()) colorDie
            else colorDefault,
            NumberFormatUtils.number2RoundCheckNull(if (bean.lowPrice != null && bean.lowPrice!!.toDouble() > 0) bean.lowPrice else Double.NaN, 2),
            if (bean.lowPrice != null && bean.prevClosePrice != null && bean.lowPrice!!.toDouble() > bean.prevClosePrice!!.toDouble()) colorZhang
            else if (bean.lowPrice != null && bean.prevClosePrice != null && bean.lowPrice!!.toDouble() < bean.prevClosePrice!!.toDouble()) colorDie
            else colorDefault,
            NumberFormatUtils.number2RoundCheckNull(if (bean.openPrice != null && bean.openPrice!!.toDouble() > 0) bean.openPrice else Double.NaN, 2),
            if (bean.openPrice != null && bean.prevClosePrice != null && bean.openPrice!!.toDouble() > bean.prevClosePrice!!.toDouble()) colorZhang
            else if (bean.openPrice != null && bean.prevClosePrice != null && bean.openPrice!!.toDouble() < bean.prevClosePrice!!.toDouble()) colorDie
            else colorDefault,
            NumberFormatUtils.anyNumber2StringWithPercentCheckNull(if (bean.turnoverRate != null) bean.turnoverRate!!.toDouble() / 100 else bean.turnoverRate),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.totalShares),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.marketValue, false, 0),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.pettm),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.value),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.prevClosePrice),
            NumberFormatUtils.anyNumber2StringWithUnitCheckNull(bean.volume)
        )

        return transactionTrendView
    }
}
