/*
 * Loads pages of followed-column articles for the signed-in user and refreshes them at most once
 * per server day when a lifecycle resumes. startRequest runs inside callNetwork. A preloaded
 * firstFollowData list is used once and then cleared; otherwise a page of 20 is fetched. Each
 * article gets a formatted elapsed-time string. A result shorter than 20 sets the all-loaded flag
 * that isAllLoaded reports, and onRefresh clears that flag.
 */
package com.calnetor.rf_app_module_news.main.columnv2.follow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.utils.formatRfTimeElapse
import com.calnetor.rf_app_module_news.common.bean.Article
import com.calnetor.rf_app_module_news.common.net.INewsRequest

class NewsColumnFollowViewModel : BasePageViewModel<Article>(), LifecycleObserver {

    /**
     * If set, the next startRequest uses this list in place of a network call, then sets it back
     * to null.
     */
    var firstFollowData: List<Article>? = null
    private var isAllDataLoad = false

    /**
     * Holds a day index (ms / 86400000), not a timestamp, and starts at 0.
     */
    private var lastRefreshTime = 0L

    fun setAllDataLoad(isAllDataLoad: Boolean){
        this.isAllDataLoad = isAllDataLoad
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onLifeResume() {
        // refresh at most once per server day
        val day = IiaTimeManager.serverTimeStamp / 86400000
        // For example, timestamp 172800000 gives day 2. A second resume with a timestamp still
        // inside day 2 gives 2 again and skips the refresh.
        if (day != lastRefreshTime) {
            onRefresh()
            lastRefreshTime = day
        }
    }

    override fun onRefresh(displayLoading: Boolean) {
        super.onRefresh(displayLoading)
        // The flag is cleared after the base refresh so the new first page decides it again.
        isAllDataLoad = false
    }

    private val request: INewsRequest by lazy {
        ApiServiceGenerator.createService(INewsRequest::class.java)
    }


    override fun startRequest(page: Int, needRequestStatus: Boolean) {
        callNetwork({
            onNetStart(needRequestStatus)
            // When logged out, an empty list is published and no request is made.
            if (!User.isLogin()) {
                onNewDataList(ArrayList(), 0)
                return@callNetwork Unit
            }
            val dataList = if (firstFollowData != null) firstFollowData else request.getNewsColumnFollow(
                    CommonConfig.roboWmSubUrl,
                    page,
                    20).data
            firstFollowData = null
            dataList?.apply {
                for (bean in this) {
                    // A null timePeriod is formatted as 0.
                    bean.timePeriodStr = formatRfTimeElapse(bean.timePeriod
                            ?: 0L)
                }
            }
            val data = dataList?.toMutableList() ?: mutableListOf()
            // A full page of 20 allows more paging, while 7 items marks everything loaded. A
            // preloaded list is measured the same way.
            if (data.size < 20) {
                setAllDataLoad(true)
            }
            onNewDataList(data, Int.MAX_VALUE)
        }, {
            it.printStackTrace()
            // The stack trace is printed, then the base class is told the request failed.
            onNetCatch(needRequestStatus)
        })
    }

    override fun isAllLoaded(): Boolean {
        return isAllDataLoad
    }
}
