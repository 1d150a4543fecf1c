/*
 * Drives a paged home feed and hot search words, pushing results to the view through listData,
 * searchBoxData and autoRefreshData. Each fetched page is stamped and formatted, and its news ids
 * are added to feedsIds, which goes out with every later request. curList keeps every item shown
 * so far: pull-to-refresh results go in front and load-more results go behind. The lists posted
 * here start with a "TopTotalCard" marker, followed by feed items or a "NoData" or "Fail" marker.
 * Login events and a 30-minute staleness check clear this state through reset before fetching
 * again.
 */
package com.calnetor.rf_app_module_home.v2

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.iia.module_common.utils.RxJavaUtils
import com.calnetor.iia.module_common.utils.TimeUtils
import com.calnetor.irobot.common.event.AppMenuRefreshEvent
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import com.calnetor.rf_app_module_home.v2.common.bean.RfListRequestBody
import com.calnetor.rf_app_module_home.v2.common.bean.WantSearchBean
import com.calnetor.rf_app_module_home.v2.feed.common.IFeedService
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

class HomeRvViewModel : BasePageViewModel<Any?>() {

    // 热门搜索
    val searchBoxData = MutableLiveData<List<String>>()
    /**
     * Filled only by getSearchRecommend, and this same instance is what searchBoxData receives.
     */
    val searchBoxList: MutableList<String> = ArrayList()

    private val service: IFeedService? by lazy {
        ApiServiceGenerator.createService(IFeedService::class.java)
    }

    /**
     * Ids of feed items received since the last reset, in arrival order, and sent with each
     * request body.
     */
    private var feedsIds: MutableSet<String> = LinkedHashSet()
    /**
     * isAllLoaded reports its negation, so the false value left by reset counts as fully loaded
     * until a full page arrives.
     */
    private var hasMore: Boolean = false
    /**
     * Milliseconds of the last formatFeedList run. The 0 left by reset makes shouldAutoRefresh
     * true.
     */
    private var lastRefreshTime = 0L // 上次刷新时间戳

    init {
        // Registering lets the @Subscribe methods receive events, and onCleared unregisters this
        // instance.
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    /**
     * 之所以保存这个 curList 是因为更多刷新数据的时候，需要返回curList + 新增数据
     */
    private val curList: MutableList<RfFeedBean> = mutableListOf()

    // 触发自动刷新
    val autoRefreshData = MutableLiveData<Boolean?>()

    // 单元格点击
    val cellClicked = MutableLiveData<RfFeedBean?>()

    @Subscribe
    fun onLogin(event: LoginEvent) {
        reset()
    }

    @Subscribe
    fun onMainMenuClicked(e: AppMenuRefreshEvent) {
        if (e.tab == 0) {
            autoRefreshData.setValue(true)
        }
    }

    fun onVisible() {
        // On first show, install a list holding only the header. Type 1 keeps "NoData" out, so the
        // check below sees size 1 and starts a refresh.
        if (list.isNullOrEmpty()) {
            onNewDataList(ArrayList(), 1)
        }
        // Size 1 means only the header, so no feed has loaded yet. A longer list is reloaded only
        // when it is over 30 minutes stale.
        if ((list?.size ?: 1) == 1) {
            onRefresh()
        } else if (shouldAutoRefresh()) {
            doResetAndRefresh()
        }
    }

    /**
     * 重置数据并刷新
     */
    fun doResetAndRefresh() {
        reset() // 重置数据
        // reset runs at once, but the view is told to refresh 160 ms later. postValue is used
        // because the timer emits off the main thread.
        Observable.timer(160, TimeUnit.MILLISECONDS)
            .subscribe(object : NextObserver<Long>() {
                override fun onNext(aLong: Long) {
                    autoRefreshData.postValue(true)
                }
            })
    }

    override fun reset() {
        hasMore = false
        feedsIds.clear()
        curList.clear()
        lastRefreshTime = 0L // 重置最后刷新时间
        super.reset()
    }

    override fun onRefresh(refreshData: Boolean) {
        // 获取Feed
        startRequest(curPage, refreshData)
        // 获取搜索框热门推荐词
        getSearchRecommend()
    }

    /**
     *  是否所有数据已加载完成
     */
    override fun isAllLoaded(): Boolean {
        return !hasMore
    }

    /**
     * 开始网络获取请求
     */
    override fun startRequest(page: Int, refreshData: Boolean) {
        // The page argument is ignored and curPage picks the branch. On failure, both branches
        // replace the shown list with the header and "Fail".
        if (curPage == 1) {
            loading()
            callNetwork(
                coreLogic = {
                    var body = RfListRequestBody(feedsIds.toList(), CommonConfig.deviceId)
                    val bean = service?.getRfRecommendFeedList(
                        CommonConfig.roboWmSubUrl,
                        body
                    )
                    val feedList = bean?.data?.feedList ?: emptyList()
                    var requestId = bean?.requestId ?: ""
                    // 返回数量不少于请求大小时还有更多
                    hasMore = feedList.size >= body.size && feedList.isNotEmpty()
                    formatFeedList(feedList, requestId)
                    val list = analysisFeedRefresh(feedList)
                    onNewDataList(list, Int.MAX_VALUE)
                },
                catchBlock = {
                    onStatusView("Fail")
                }
            )
        } else {
            // This load-more path skips loading() and appends the new items instead of prepending
            // them. For example, with a request size of 10, getting 10 items sets hasMore to true,
            // while getting 9 or 0 sets it to false.
            callNetwork(
                coreLogic = {
                    var body = RfListRequestBody(feedsIds.toList(), CommonConfig.deviceId)
                    val bean = service?.getRfRecommendFeedList(
                        CommonConfig.roboWmSubUrl,
                        body
                    )
                    val list = bean?.data?.feedList ?: emptyList()
                    var requestId = bean?.requestId ?: ""
                    // 返回数量不少于请求大小时还有更多
                    hasMore = list.size >= body.size && list.isNotEmpty()
                    formatFeedList(list, requestId)
                    val feedList = analysisFeedMore(list)
                    onNewDataList(feedList, Int.MAX_VALUE)
                },
                catchBlock = {
                    onStatusView("Fail")
                }
            )
        }
    }

    /**
     * 格式化Feed列表数据
     */
    private fun formatFeedList(list: List<RfFeedBean>, requestId: String) {
        for (i in list.indices) {
            val rfFeedBean = list[i]
            rfFeedBean.requestId = requestId
            // The timestamp is treated as seconds and multiplied by 1000 to give milliseconds
            // before formatting.
            rfFeedBean.newsEffectiveTime =
                TimeUtils.formatDateByCompareNow(rfFeedBean.newsEffectiveTimestamp * 1000)

            // An id already seen on an earlier page is kept once, in its first-seen position.
            if (!feedsIds.contains(rfFeedBean.newsId)) {
                feedsIds.add(rfFeedBean.newsId)
            }

            // 格式化首个关联基金的涨跌幅
            if (!rfFeedBean.relatedFunds.isNullOrEmpty()) {
                // Only the first related fund gets a chgPctStr.
                rfFeedBean.relatedFunds?.firstOrNull()?.apply {
                    var anyNumberStr2String =
                        NumberFormatUtils.anyNumber2StringWithPercent(chgPct, true)
                    chgPctStr = anyNumberStr2String
                }
            }
        }
        // This is stamped even for an empty response, which restarts the 30-minute window.
        lastRefreshTime = System.currentTimeMillis()
    }

    /**
     * 获取搜索框热门推荐词
     */
    fun getSearchRecommend() {
        service?.getSearchRecommend(CommonConfig.roboWmSubUrl)
            ?.compose(RxJavaUtils.observableIoToMain<BaseRrpBean<WantSearchBean>>())
            ?.map<List<String>> { result: BaseRrpBean<WantSearchBean> ->
                searchBoxList.clear()
                // The list is rebuilt on each response: it is cleared, then filled with the text
                // of "HOT_SEARCH" items in response order. Missing data or items leave it empty.
                if (result.data != null && result.data!!.items != null) {
                    val items = result.data!!.items
                    items.forEach {
                        if ("HOT_SEARCH" == it.type) {
                            searchBoxList.add(it.itemText)
                        }
                    }
                }
                searchBoxList
            }
            ?.subscribe(object : NextObserver<List<String>>() {
                override fun onNext(result: List<String>) {
                    searchBoxData.postValue(searchBoxList)
                }
            })
    }

    /**
     * 接口下拉刷新数据之后处理显示的数据集合
     */
    private fun analysisFeedRefresh(data: List<RfFeedBean>): MutableList<Any?> {
        // New items go in front: curList [A, B] plus response [C] gives [C, A, B], which also
        // becomes the new curList.
        val list: MutableList<RfFeedBean> = ArrayList()
        list.addAll(data)
        list.addAll(curList)
        curList.clear()
        curList.addAll(list)
        val tmpList: MutableList<Any?> = ArrayList()
        tmpList.addAll(curList)
        return tmpList
    }

    /**
     * 接口上拉更多数据之后处理显示的数据集合
     */
    private fun analysisFeedMore(data: List<RfFeedBean>): MutableList<Any?> {
        // New items go behind: curList [A, B] plus response [C] gives [A, B, C].
        val list: MutableList<RfFeedBean> = ArrayList()
        list.addAll(curList)
        list.addAll(data)
        curList.clear()
        curList.addAll(list)
        val tmpList: MutableList<Any?> = ArrayList()
        tmpList.addAll(curList)
        return tmpList
    }

    override fun onNewDataList(dataList: MutableList<Any?>, type: Int) {
        dataList.add(0, "TopTotalCard") // 添加顶部总卡片
        list = dataList
        // A list holding only the header has no items. Type 1 skips the marker, while the fetches
        // pass Int.MAX_VALUE, so an empty result shows "NoData".
        if (list!!.size == 1 && type != 1) {
            dataList.add("NoData") // 无数据时添加空数据占位
        }
        // A new ArrayList is posted, so later inserts into list do not reach observers.
        listData.postValue(ArrayList<Any?>(list!!))
    }

    /**
     * 错误界面显示
     */
    private fun onStatusView(status: String) {
        // Neither list nor curList is touched, so cached items come back with the next successful
        // fetch.
        val errorList = ArrayList<Any?>()
        errorList.add("TopTotalCard")
        errorList.add(status)
        listData.postValue(errorList)
    }

    /**
     * 是否应该自动刷新
     * 间隔时间超过30分钟 自动刷新
     */
    private fun shouldAutoRefresh(): Boolean {
        // 30 * 60 * 1000 = 1,800,000 ms. After reset, lastRefreshTime is 0, so the difference is
        // the whole current time and the result is true.
        return (System.currentTimeMillis() - lastRefreshTime) > 30 * 60 * 1000
    }
}
