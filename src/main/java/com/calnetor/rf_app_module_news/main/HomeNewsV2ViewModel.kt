/*
 * Turns bus events into page and sub-tab requests for the news home screen. It registers on the
 * bus when created and unregisters in onCleared, so it gets events only while it lives. A router
 * event whose tag has subTab=column posts page 1 and its params value. A logout posts
 * FUND_KNOWLEDGE as the sub-tab. eventSubTab stays readable so a column page created later can
 * pick up the last request.
 */
package com.calnetor.rf_app_module_news.main

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_bus.ThreadMode
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.iia.module_common.router.event.AppMainActivityRouterEvent
import com.calnetor.rf_app_module_news.main.columnv2.NewsColumnViewModel

class HomeNewsV2ViewModel : ViewModel() {

    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    /**
     * 当前事件Tab
     */
    private var eventTab: String = ""

    /**
     * 当前事件SubTab
     */
    var eventSubTab: String = ""
        private set

    /**
     * 当前事件tab数据
     */
    val curEventTabData = MutableLiveData<Int>()

    /**
     * 当前事件SubTab数据 FUND_KNOWLEDGE, GOOD_FUNDS, COMMUNICATION
     */
    val curEventSubTabData = MutableLiveData<String>()

    @Subscribe
    fun onUserLogout(e: LogoutEvent) {
        // Logout sends the column page back to FUND_KNOWLEDGE through the same LiveData the column
        // fragment observes.
        curEventSubTabData.value = NewsColumnViewModel.COLUMN_TYPE_1
    }

    /**
     * 事件过来跳转到栏目Tab
     */
    @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
    fun onAppRouterToMain(event: AppMainActivityRouterEvent) {
        try {
            // Returns early for a null tag and for any non-null tag that is not a String.
            if (event.tag == null || event.tag !is String?) {
                return
            }
            // A tag such as "?subTab=column&params=GOOD_FUNDS" selects page 1 and passes
            // GOOD_FUNDS as the sub-tab; other subTab values only store the parsed fields.
            val uri = Uri.parse(event.tag?.toString() ?: "")
            //subTab=column
            eventTab = uri.getQueryParameter("subTab") ?: ""
            //params=FUND_KNOWLEDGE
            eventSubTab = uri.getQueryParameter("params") ?: ""

            //tab
            if (eventTab == "column") {
                // Page 1 is the column page in HomeNewsV2Fragment's pager. The page is posted
                // before the sub-tab.
                curEventTabData.value = 1
                curEventSubTabData.value = eventSubTab
            }
        } catch (e: Exception) {
            // Failures while parsing or reading the tag are printed and swallowed, so nothing is
            // posted.
            e.printStackTrace()
        }
    }

}
