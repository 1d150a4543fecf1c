/*
 * Loads news for a security page by page. Each page is appended to allList, and the whole
 * accumulated list is posted to list. Each request sends the id of the last stored item as a
 * cursor, or an empty string when nothing is stored yet. Before delivery, each item gets a
 * formatted time string and a read flag from AppReadManager. hasLoadMore turns false once the
 * stored count reaches the size the response reports, and request errors are posted to fail.
 */
package com.calnetor.rf_app_module_selffund.index.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.irobot.common.manager.AppReadManager
import com.calnetor.rf_app_module_selffund.common.net.SelfFundRequest
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexNewsBean
import com.branenix.utils.TimeFormatUtil

class IndexNewsListViewModel : ViewModel() {
    /**
     * Only ever cleared, never set back to true, so it tracks a single list session for this
     * ViewModel's lifetime.
     */
    var hasLoadMore = true

    private val request: SelfFundRequest by lazy {
        SelfFundRequest()
    }

    val list = MutableLiveData<List<IndexNewsBean.CollectionDTO>>()
    val allList = ArrayList<IndexNewsBean.CollectionDTO>()

    val fail = MutableLiveData<Throwable>()

    fun request(sedId : String){
        requestList(sedId)
    }

    fun requestList(secId: String) {
        request?.run {
            // With 20 items stored, the cursor is the id of the 20th item, so the server returns
            // what follows it.
            val lastId = if (allList.isEmpty()) {
                ""
            } else {
                allList[allList.size - 1].id.toString()
            }
            getIndexRelNews(secId, lastId)
                ?.map {
                    if (it.data != null && it.data.collection != null) {
                        it.data.collection.forEach { data ->
                            data.timestampStr = TimeFormatUtil.getTimeFormat(data.timestamp)
                            /** 新闻ID 是否已读 */
                            data.isRead = AppReadManager.isRead(data.id.toString())
                        }
                    }
                    it
                }
                ?.subscribe(object :
                    NextObserver<BaseRrpBean<IndexNewsBean>>() {
                    override fun onNext(t: BaseRrpBean<IndexNewsBean>) {
                       try {
                            if (t.data != null && t.data.collection != null) {
                                allList.addAll(t.data.collection)
                            }
                            // If the response reports a size of 45 and pages bring 20, 20 and 5
                            // items, the flag clears after the third page.
                            if (allList.size >= t.data.size) {
                                hasLoadMore = false
                            }
                            // The same ArrayList instance is posted every time, and postValue lets
                            // this run off the main thread.
                            list.postValue(allList)
                        } catch (e : Exception){
                            e.printStackTrace()
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        fail.postValue(e)
                    }
                })
        }
    }
}
