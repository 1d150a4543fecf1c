/*
 * Loads one page of recommended fund-of-funds items from a remote service, sorted by latest-year
 * annual return in descending order with ten items per page, and keeps a running result in
 * allList. The request is built, then mapped so each item gets formatted percentage strings, then
 * passed through RxUtil's scheduler helper, and finally delivered to an observer. The observer
 * either appends the page to allList or replaces allList's contents with it, and then posts
 * allList on list. Errors from the stream or from callNetwork's error block are posted on fail.
 */
package com.calnetor.rf_app_module_comb.thinkfof.recomment

import androidx.lifecycle.MutableLiveData
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_comb.thinkfof.common.bean.FofListSendBean
import com.calnetor.rf_app_module_comb.thinkfof.common.net.IRequestService
import com.branenix.base.BaseViewModel
import com.branenix.bean.HomeFofBean
import com.branenix.constant.ApiConstant
import com.branenix.http.MultiPageEntity
import com.branenix.utils.GsonUtil
import com.branenix.utils.LogUtil
import com.branenix.utils.RxUtil

class ThinkForRecommentViewModel : BaseViewModel()
{
    /**
     * Nullable service: if it is null, the let block below skips the whole request, so nothing is
     * posted on list or fail.
     */
    private val request: IRequestService? by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    val allList = MultiPageEntity<HomeFofBean>()
    val list: MutableLiveData<MultiPageEntity<HomeFofBean>> = MutableLiveData()

    /**
     * Same as getFofList with isReload fixed to false.
     */
    fun getFofListPublic(sceneEnName: ArrayList<String>, pageNum: Int,
                         isLoadMore: Boolean)
    {
        getFofList(sceneEnName, pageNum, isLoadMore, false)
    }


    fun getFofList(sceneEnName: ArrayList<String>, pageNum: Int,
                   isLoadMore: Boolean, isReload: Boolean)
    {
        // Logs the request body as JSON at error level; the body sent below is a second,
        // separately built instance with the same values.
        LogUtil.e(GsonUtil.getInstance().toJson(FofListSendBean(sceneEnName, "latestYearAnnualReturn", "DESC", pageNum, 10)))
        callNetwork({
            request?.let { ser -> ser.getFofList(ApiConstant.getInstance().roboSubUrl, FofListSendBean(sceneEnName, "latestYearAnnualReturn", "DESC", pageNum, 10))
                ?.map { t: BaseRrpBean<MultiPageEntity<HomeFofBean>> ->
                    t.data?.list?.forEach {
                        // A missing return value falls back to 0.0, so every item in the page gets
                        // a formatted string rather than a null.
                        it.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.getAccumulateTotalReturn() ?: 0.0, true)
                        it.latestYearAnnualReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.latestYearAnnualReturn ?: 0.0, true)
                    }
                    t
                }?.compose(RxUtil.rxSchedulerHelper())?.subscribe(object : NextObserver<BaseRrpBean<MultiPageEntity<HomeFofBean>>>()
                {
                    override fun onNext(t: BaseRrpBean<MultiPageEntity<HomeFofBean>>)
                    {
                        if (isLoadMore)
                        {
                            if (t.getData() != null)
                            {
                                val l = allList.list
                                // Appends into whatever list object allList currently holds, which
                                // after a fresh load is the list from that earlier response.
                                l.addAll(t.getData().list)
                                // Total is replaced with the server's total, not summed across
                                // pages.
                                allList.total = t.data!!.total
                            } else
                            {
                                // A load-more with no data keeps the items already loaded but sets
                                // the total to 0.
                                allList.total = 0
                            }
                        } else
                        {
                            if (t.getData() != null)
                            {
                                allList.list = t.getData().list
                                allList.total = t.getData().total
                            } else
                            {
                                allList.list = arrayListOf()
                                allList.total = 0
                            }

                            // On a fresh load list is posted twice, first the raw page and then
                            // allList; because postValue coalesces values set before the main
                            // thread runs, observers may see only allList.
                            list.postValue(t.getData())
                        }
                        list.postValue(allList)
                    }

                    override fun onError(e: Throwable)
                    {
                        fail.postValue(e)
                    }
                })
            }

        }, { e ->
            fail.postValue(e)
        })
    }
}
