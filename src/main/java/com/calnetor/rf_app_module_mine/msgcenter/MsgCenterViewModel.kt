/*
 * Wraps AppMsgManager calls and publishes their results as LiveData for the message screens.
 * getWebMailListByType first marks the type as read, then fetches one page. It adds that page to
 * allList, which page 1 clears, and tags the first item of each distinct formatted receive time
 * through style. It then posts the server total and the whole allList. setAllWebMailDelete posts
 * whether the response code was 0, and load failures go to fail.
 */
package com.calnetor.rf_app_module_mine.msgcenter

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_cloud.webmail.bean.BaseNetBean
import com.calnetor.common_cloud.webmail.bean.LetterSummaryBean
import com.calnetor.common_cloud.webmail.bean.WebMailBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.irobot.common.manager.msg.AppMsgManager
import com.calnetor.irobot.common.manager.msg.EMsgType
import com.branenix.base.BaseViewModel
import com.branenix.utils.TimeFormatUtil
import io.reactivex.functions.Function

class MsgCenterViewModel : BaseViewModel() {
    val letterSummaryData = MutableLiveData<List<LetterSummaryBean>>()
    val listData = MutableLiveData<List<WebMailBean.ContentBean.NewListBean>>()
    val total = MutableLiveData<Int>()

    /**
     * Shared across calls, so pages must be requested in order starting at 1 for the list to match
     * the server.
     */
    val allList: MutableList<WebMailBean.ContentBean.NewListBean> = mutableListOf()
    val cleanData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * 获取所有类型的消息摘要
     */
    fun fetchAllStyleLetterSummary() {
        AppMsgManager.fetchAllStyleLetterSummary().subscribe(object : NextObserver<List<LetterSummaryBean>>() {
            override fun onNext(listResponseBean: List<LetterSummaryBean>) {
                letterSummaryData.postValue(listResponseBean)
            }
        })
    }

    /**
     * 获取某一个类型的消息列表
     * @param  type 消息类型
     * @param  pageNo 页数
     */
    fun getWebMailListByType(type: EMsgType, pageNo: Int) {
        // Runs on every page request; both its result and its errors are discarded.
        setAllWebMailRead(type)
        AppMsgManager.getWebMailListByType(type, pageNo)
                .compose(RxJavaUtils.observableIoToMain())
                .map { webMailBean: WebMailBean ->
                    val list: MutableList<String> = ArrayList()
                    if (pageNo == 1) {
                        allList.clear()
                    }
                    if (webMailBean.content != null && webMailBean.content.newList != null) {
                        allList.addAll(webMailBean.content.newList);
                        // The loop walks the whole accumulated list, not just the new page, so
                        // grouping carries across page boundaries. Example: times A, A, B give
                        // style A to item 0 and style B to item 2, while item 1 keeps its existing
                        // style.
                        for (newListBean in allList) {
                            val time: String = TimeFormatUtil.getTimeFormat7(newListBean.getReceiveTimestamp());
                            if (!list.contains(time)) {
                                newListBean.style = time
                            }
                            list.add(time)
                        }
                    }
                    // With RxJava 2, a null content here makes map signal a NullPointerException,
                    // which reaches onError and fail.
                    webMailBean.content
                }
                .subscribe(object : NextErrorObserver<WebMailBean.ContentBean>() {
                    override fun onNext(contentBean: WebMailBean.ContentBean) {
                        total.postValue(contentBean.getTotalcount())
                        // Posts the same allList instance each time, so observers receive every
                        // page loaded so far.
                        listData.postValue(allList)
                    }
                    override fun onError(e: Throwable) {
                        fail.postValue(e)
                    }
                })

    }
    fun setAllWebMailRead(type: EMsgType){
        AppMsgManager.setAllWebMailRead(type).subscribe({ }, { })
    }

    fun setAllWebMailDelete(type: EMsgType){
        AppMsgManager.setAllWebMailDelete(type)
                .compose(RxJavaUtils.observableIoToMain())
                .map(object : Function<BaseNetBean,Boolean>{
                    override fun apply(t: BaseNetBean): Boolean {
                        // Only code 0 counts as success.
                        return t.code ==0
                    }
                })
                .subscribe(object:NextErrorObserver<Any>(){
                    // Errors post nothing, so cleanData does not fire for a failed delete.
                    override fun onError(e: Throwable) {
                    }

                    override fun onNext(t: Any) {
                        // The activity reloads page 1 on either Boolean value.
                        cleanData.postValue(t as Boolean)
                    }
                })
    }

}
