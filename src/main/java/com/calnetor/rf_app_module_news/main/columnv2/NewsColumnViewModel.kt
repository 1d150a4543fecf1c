/*
 * Holds the column page's tab list and which tab opens first. When the user is logged in and
 * nothing is cached, onResume first fetches followed articles. Unless a router event already chose
 * the tab, it opens on the follow tab if any articles came back. Whether the fetch succeeds or
 * fails, it then posts the fixed tab titles. A login event clears the cache and tab list so the
 * next onResume loads again.
 */
package com.calnetor.rf_app_module_news.main.columnv2

import androidx.lifecycle.MutableLiveData

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.base.BaseLifeViewModel
import com.calnetor.rf_app_module_news.common.bean.Article
import com.calnetor.rf_app_module_news.common.net.INewsRequest

class NewsColumnViewModel : BaseLifeViewModel() {

    companion object {
        const val COLUMN_TYPE_1 = "FUND_KNOWLEDGE"
        const val COLUMN_TYPE_2 = "GOOD_FUNDS"
        const val COLUMN_TYPE_3 = "COMMUNICATION"
    }

    /**
     * 栏目数据
     */
    val tabData = MutableLiveData<List<String>?>()

    /**
     * The first followed articles, cached here so later loads skip the fetch; the fragment hands
     * them to the follow view model.
     */
    var firstFollowData: List<Article>? = null

    /**
     * 初始化tab下标
     */
    var initTabPos = 1

    /**
     * Set only by setInitTabPosByType and never cleared, not even on login.
     */
    var isInitTabChanged = false
        private set

    private val request: INewsRequest by lazy {
        ApiServiceGenerator.createService(INewsRequest::class.java)
    }

    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        // 清空数据
        firstFollowData = null
        tabData.value = null
        // Restores the default tab; isInitTabChanged keeps its value.
        initTabPos = 1
    }

    fun onResume() {
        // A non-null list means tabs are already loaded; login sets it to null to force a reload.
        if (tabData.value != null) return
        callNetwork({
            // 订阅是否有内容
            if (User.isLogin() && firstFollowData == null) {
                val result = request.getNewsColumnFollow(CommonConfig.getRoboWmSubUrl(), 1, 20).data
                firstFollowData = result
                // A tab chosen by a router event wins. Otherwise a non-empty follow list moves the
                // opening tab from 1 to 0.
                if (!isInitTabChanged && firstFollowData?.isNotEmpty() == true) {
                    initTabPos = 0
                }
            }
            initTab()
        }, {
            // On failure the tabs are still posted, so the page appears without follow data.
            initTab()
        })
    }

    /**
     * The result matches the pager's positions, where 0 is the follow tab and is never returned
     * here.
     */
    fun getTabByType(type: String) = when(type) {
        COLUMN_TYPE_1 -> { 1 }
        COLUMN_TYPE_2 -> { 2 }
        COLUMN_TYPE_3 -> { 3 }
        else -> {
            1
        }
    }

    fun setInitTabPosByType(type: String) {
        initTabPos = getTabByType(type)
        isInitTabChanged = true
    }

    private fun initTab() {
        val resultList = listOf("关注", "基金学堂", "发掘好基", "大家聊聊")
        // postValue is allowed from any thread. The four titles match getNewFragment's positions 0
        // to 3.
        tabData.postValue(resultList)
    }

}
