/*
 * Polls an index quote service and turns each reply into display beans that views observe through
 * indexCardData. start hands an observer to a TimerInterval; every tick calls fetchSixIndex, whose
 * response goes through toItemBeans before the result is posted to the LiveData. stop, also run
 * from onCleared, ends the polling. isIndexPopShow is not written in this class; views read it
 * alongside the data to decide whether to bind it.
 */
package com.calnetor.rf_app_module_selffund.main.index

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
import com.calnetor.rf_app_module_selffund.common.net.IRequestService
import com.calnetor.rf_app_module_selffund.common.net.bean.SixIndexNetBean
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class IndexMarketViewModel : ViewModel() {

    /**
     * Created on first use, so no service is built until the timer first triggers a fetch.
     */
    private val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val indexCardData = MutableLiveData<List<IndexMarketItemBean>>()
    /**
     * start and stop must reach this same lazy instance; a timer created anew elsewhere would
     * leave the running one without a way to stop it.
     */
    private val timeInterval by lazy {
        TimerInterval(0,
                3000,
                TimeUnit.MILLISECONDS,
                false,
                MarketTimeFilter()

        )
    }

    val isIndexPopShow = MutableLiveData<Boolean>()

    fun start() {
        timeInterval.start(object : NextObserver<Long>() {
            override fun onNext(l: Long) {
                fetchSixIndex()
            }
        })
    }

    private fun fetchSixIndex(){
        service?.run {
            // The sub URL from CommonConfig is read again on every tick, so a change to it applies
            // from the next fetch on.
            fetchSixIndex(CommonConfig.getRoboWmSubUrl())?.run {
                map {
                    toItemBeans(it)
                }?.subscribe(object : NextObserver<List<IndexMarketItemBean>>() {
                    override fun onNext(t: List<IndexMarketItemBean>) {
                        // postValue may be called off the main thread; if several posts arrive
                        // before the main thread runs, observers receive only the last list.
                        indexCardData.postValue(t)
                    }
                })
            }
        }
    }

    /**
     * Returns one bean per entry, in server order, when code is 1 and data is present, and null
     * when code is anything else or data is null. Example: an entry with change -0.5 and changePct
     * -0.3 gets no plus prefix, color_00b377 text, rf_app_index_down stroke and the f6fbf7
     * background.
     */
    private fun toItemBeans(netBean: BaseRrpBean<List<SixIndexNetBean.DataBean>>): List<IndexMarketItemBean>? {
        return netBean.run {
            if (code == 1) {
                data?.run {
                    val itemBeans = ArrayList<IndexMarketItemBean>()
                    forEach {
                        val indexMarketItemBean = IndexMarketItemBean()
                        indexMarketItemBean.lastPrice = NumberFormatUtils.number2RoundCheckNull(it.lastPrice.toDouble(), 2)
                        // The plus sign on both change and changePct is decided by change alone; a
                        // zero or negative change leaves whatever sign the formatter produces, so
                        // change 0 yields no prefix on either string.
                        if (it.change > 0) {
                            indexMarketItemBean.change = "+" + NumberFormatUtils.number2RoundCheckNull(it.change.toDouble(), 2)
                            indexMarketItemBean.changePct = "+" + NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.changePct.toDouble())
                        } else {
                            indexMarketItemBean.change = NumberFormatUtils.number2RoundCheckNull(it.change.toDouble(), 2)
                            indexMarketItemBean.changePct = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.changePct.toDouble())
                        }
                        indexMarketItemBean.rise = it.rise
                        indexMarketItemBean.flat = it.flat
                        indexMarketItemBean.fall = it.fall

                        indexMarketItemBean.name = it.shortNM
                        indexMarketItemBean.ticker = it.ticker
                        // Text color and stokebg follow the sign of change in three cases:
                        // positive uses color_ff4040, negative color_00b377, and zero the default
                        // market color with the nomal stroke.
                        if (it.change > 0) {
                            indexMarketItemBean.color = ContextCompat.getColor(Utils.getContext(), R.color.color_ff4040)
                            indexMarketItemBean.stokebg = ContextCompat.getColor(Utils.getContext(), R.color.rf_app_index_up)
                        } else if (it.change < 0) {
                            indexMarketItemBean.color = ContextCompat.getColor(Utils.getContext(), R.color.color_00b377)
                            indexMarketItemBean.stokebg = ContextCompat.getColor(Utils.getContext(), R.color.rf_app_index_down)
                        } else {
                            indexMarketItemBean.color = ContextCompat.getColor(Utils.getContext(), R.color.tc_market_default_light)
                            indexMarketItemBean.stokebg = ContextCompat.getColor(Utils.getContext(), R.color.rf_app_index_nomal)
                        }
                        indexMarketItemBean.defaultBackgroundColor = ContextCompat.getColor(Utils.getContext(), R.color.rf_app_self_fund_index_background_light)
                        // Background is chosen by the sign of changePct, separately from the
                        // change-based colors above; the zero case reuses the same color that
                        // defaultBackgroundColor holds.
                        if (it.changePct > 0) {
                            indexMarketItemBean.backgroundColor = ContextCompat.getColor(Utils.getContext(),R.color.rf_app_self_fund_f8f8_r4_light)
                        } else if (it.changePct < 0) {
                            indexMarketItemBean.backgroundColor = ContextCompat.getColor(Utils.getContext(),R.color.rf_app_self_fund_f6fbf7_g4_light)
                        }else{
                            indexMarketItemBean.backgroundColor = ContextCompat.getColor(Utils.getContext(),R.color.rf_app_self_fund_index_background_light)
                        }
                        itemBeans.add(indexMarketItemBean)
                    }
                    itemBeans
                }
            } else {
                null
            }
        }
    }

    fun stop() {
        timeInterval.stop()
    }

    /**
     * Stopping here ends the timer when the owning scope clears the view model, so ticks no longer
     * trigger requests afterwards.
     */
    override fun onCleared() {
        stop()
        super.onCleared()
    }
}
