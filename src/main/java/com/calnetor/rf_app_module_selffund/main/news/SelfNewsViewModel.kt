/*
 * Loads pages of news items, prepares each item for display and merges them into one accumulated
 * list that observers receive through list. requestList sends the request. A map step then fills,
 * on each item, the percent string for each fund, the read flag and the formatted time. The
 * observer appends, prepends or replaces the contents of allData depending on isLoadMore and
 * effectiveTime. The same allData instance is posted after every successful response, while an
 * error posts a separate empty entity.
 */
package com.calnetor.rf_app_module_selffund.main.news

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.branenix.http.MultiPageEntity
import com.branenix.utils.DateUtil
import com.branenix.utils.TimeFormatUtil

class SelfNewsViewModel : ViewModel() {
    val list = MutableLiveData<MultiPageEntity<SelfNewsListBean>>()
    /**
     * Created on first use and then reused by every later requestList call.
     */
    private val request: SelfFundRequest by lazy {
        SelfFundRequest()
    }
    /**
     * Kept across calls, so its list, total and refreshTotal describe the result of the most
     * recent merge.
     */
    val allData = MultiPageEntity<SelfNewsListBean>()
    val fail = MutableLiveData<Throwable>()

    fun requestList(page: Int, isLoadMore: Boolean, effectiveTime: String, endTime: String) {
        request.getSlefNewsList(page, effectiveTime, endTime)?.compose(RxJavaUtils.observableIoToMain())
                ?.map {
                    // Items are prepared before the observer sees them, so the adapter can read
                    // relatedScoreStr, isRead and effectiveTimeStr without further work.
                    it.data?.forEach {
                        it?.newsFunds?.forEach {
                            it.relatedScoreStr = NumberFormatUtils.anyNumber2StringWithPercent(it.chgPct, true)
                        }
                        it.isRead = AppReadManager.isRead(it.newsId.toString())
                        // A missing effectiveTime is passed on as an empty string, and if
                        // dateToDate returns null the formatted string stays null.
                        it.effectiveTimeStr = DateUtil.dateToDate(it.effectiveTime ?: "")?.let { d -> TimeFormatUtil.getFormatTimeNoSameYear(d.time) }
                    }
                    it
                }
                ?.subscribe(object : NextErrorObserver<BaseRrpBean<List<SelfNewsListBean>>>() {
                    override fun onError(throwable: Throwable) {
                        // A new empty entity is posted rather than allData, so observers see no
                        // items while the accumulated data stays as it was.
                        val entity = MultiPageEntity<SelfNewsListBean>()
                        entity.list = mutableListOf()
                        list.postValue(entity)
                    }

                    override fun onNext(t: BaseRrpBean<List<SelfNewsListBean>>) {
                        t.data?.let {
                            if (isLoadMore) {
                                allData.list.addAll(it)
                                // total holds only the size of this page, not the size of the
                                // accumulated list.
                                allData.total = it.size
                            } else {
                                // The list is replaced when nothing is held yet or effectiveTime
                                // is empty; otherwise newer items go to the front. Example: with
                                // 20 items held, a refresh with an effectiveTime that returns 3
                                // leaves 23 in the list and sets refreshTotal to 3, while total
                                // keeps its earlier value.
                                if (allData.list == null || TextUtils.isEmpty(effectiveTime) || allData.list.size == 0) {
                                    allData.list = it.toMutableList()
                                    allData.total = it.size
                                    allData.refreshTotal = null
                                } else {
                                    allData.list.addAll(0, it)
                                    allData.refreshTotal = it.size
                                }

                            }
                        } ?: run {
                            // 没有数据
                            if (isLoadMore) {
                                // With no data, a zero count on the matching field tells observers
                                // that this load or refresh brought nothing.
                                allData.total = 0
                            } else {
                                allData.refreshTotal = 0
                            }
                        }
                        // Ensures observers get a non-null list even when the first response
                        // carried no data.
                        if(allData.list == null){
                            allData.list = arrayListOf()
                        }
                        list.postValue(allData)
                    }
                })
    }


}
