/*
 * Loads the news columns for one type and reloads them every time the observing lifecycle resumes.
 * startRequest calls getNewsColumnList with CommonConfig.roboWmSubUrl and type. It fills each
 * article's timePeriodStr from timePeriod and passes the list to onNewDataList. On failure it
 * prints the stack trace and calls onNetCatch.
 */
package com.calnetor.rf_app_module_news.main.columnv2.list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.irobot.common.utils.formatRfTimeElapse
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.rf_app_module_news.common.bean.NewsColumnDetailBean
import com.calnetor.rf_app_module_news.common.net.INewsRequest

class NewsColumnListViewModel : BasePageViewModel<NewsColumnDetailBean>(), LifecycleObserver {
    /**
     * Must be set before the first request; NewsColumnListFragment assigns it before adding the
     * observer.
     */
    var type:String = ""//专栏type
    /**
     * The service is created on first use, that is, on the first request.
     */
    private val request: INewsRequest by lazy {
        ApiServiceGenerator.createService(INewsRequest::class.java)
    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    fun onLifeResume() {
        // Every resume, including a return from a detail page, reloads the whole list.
        onRefresh()
    }

    override fun startRequest(pageNum: Int, showStatus: Boolean) {
        callNetwork({
            onNetStart(showStatus)
            // Null response data becomes an empty list, so onNewDataList gets zero items instead
            // of failing.
            val result = request.getNewsColumnList(CommonConfig.roboWmSubUrl,type).data?.map {
                // Articles are changed in place. A null timePeriod is formatted as 0L.
                it.articleList?.forEach { article ->
                    article.timePeriodStr = formatRfTimeElapse(article.timePeriod ?: 0L)
                }
                it
            }?.toMutableList() ?: ArrayList()
            onNewDataList(result, result.size)
        }, {
            it.printStackTrace()
            onNetCatch(showStatus)
        })
    }
}
