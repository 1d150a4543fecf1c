/*
 * Loads a page of FOF products sorted by latest-year annual return, highest first, ten per page,
 * and publishes the accumulated result through LiveData. getFofListPublic and getFofList build the
 * request, and fillPercentStrings formats the return percentages in the mapped response. The
 * observer then either appends the page to allList or replaces its contents, and posts allList to
 * list. Errors from the request, or thrown while building it, go to the inherited fail LiveData.
 * allList is shared across calls, so the isLoadMore flag passed with each call decides whether
 * earlier pages are kept.
 */
package com.calnetor.rf_app_module_fund.thinkfof.recomment

import androidx.lifecycle.MutableLiveData

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.rf_app_module_fund.common.bean.HomeFofBean
import com.calnetor.rf_app_module_fund.thinkfof.common.bean.FofListSendBean
import com.calnetor.rf_app_module_fund.thinkfof.common.net.IRequestService
import com.branenix.base.BaseViewModel
import com.branenix.http.MultiPageEntity

class ThinkForRecommentViewModel : BaseViewModel() {
    /**
     * Last request arguments, written only by getFofList when skipState is false.
     */
    private var sceneEnName: ArrayList<String> = arrayListOf()
    private var pageNum = 1
    private var isLoadMore = false

    private val request by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }

    val list = MutableLiveData<MultiPageEntity<HomeFofBean>>()

    /**
     * 所有列表
     */
    val allList = MultiPageEntity<HomeFofBean>()

    /***
     * 获取fof列表
     */
    fun getFofListPublic(sceneEnName: ArrayList<String>, pageNum: Int, isLoadMore: Boolean) {
        // Always records the arguments as the current request state.
        getFofList(sceneEnName, pageNum, isLoadMore, false)
    }

    /***
     * 获取fof列表, skipState 为 true 时不保存本次请求参数
     */
    fun getFofList(sceneEnName: ArrayList<String>, pageNum: Int, isLoadMore: Boolean, skipState: Boolean) {
        if (!skipState) {
            this.sceneEnName = sceneEnName
            this.pageNum = pageNum
            this.isLoadMore = isLoadMore
        }

        // The first lambda builds and subscribes the request; the second receives anything thrown
        // while doing so and posts it to fail.
        callNetwork({
            request?.getFofList(CommonConfig.INSTANCE.roboWmSubUrl, FofListSendBean(
                    sceneEnName,
                    orderBy = "latestYearAnnualReturn",
                    order = "DESC",
                    pageNum,
                    10))
                    ?.map {
                        return@map fillPercentStrings(it)
                    }
                    ?.compose(RxJavaUtils.observableIoToMain())?.let {
                        it.subscribe(object : NextObserver<BaseRrpBean<MultiPageEntity<HomeFofBean>>>() {
                            override fun onNext(t: BaseRrpBean<MultiPageEntity<HomeFofBean>>) {
                                // Uses the isLoadMore parameter captured by this call, not the
                                // stored field, so a skipState call still appends or replaces
                                // according to its own argument.
                                if (isLoadMore) {
                                    //加载更多
                                    if (t.data != null) {
                                        allList.list.addAll(t.data!!.list)
                                        allList.total = t.data!!.total
                                    } else {
                                        // A load-more response with no data keeps the items
                                        // already loaded but sets total to zero.
                                        allList.total = 0
                                    }
                                } else {
                                    //刷新
                                    if (t.data != null) {
                                        allList.list = t.data!!.list
                                        allList.total = t.data!!.total
                                    } else {
                                        allList.list = arrayListOf()
                                        allList.total = 0
                                    }
                                    // On refresh, list receives the raw page first and then
                                    // allList, so observers see two values in a row.
                                    list.postValue(t.data)
                                }
                                list.postValue(allList)
                            }

                            override fun onError(e: Throwable) {
                                fail.postValue(e)
                            }
                        })
                    }
        }, {
            fail.postValue(it)
        })
    }

    /**
     * Fills the percentage strings of each item in place and returns the same bean. A null return
     * value is formatted as 0.0, so it shows as zero percent. A null data or list leaves the bean
     * untouched.
     */
    private fun fillPercentStrings(bean: BaseRrpBean<MultiPageEntity<HomeFofBean>>)
            : BaseRrpBean<MultiPageEntity<HomeFofBean>> {
        bean.data?.list?.forEach {
            it.accumulateTotalReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.accumulateTotalReturn
                    ?: 0.0, true)
            it.latestYearAnnualReturnStr = NumberFormatUtils.anyNumber2StringWithPercent(it.latestYearAnnualReturn
                    ?: 0.0, true)
        }
        return bean
    }

}
