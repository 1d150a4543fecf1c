/*
 * Keeps a search screen's recent-query list in shared preferences and, for a logged-in user,
 * mirrors it to the server. Reads use the local store first and fall back to the server when it is
 * empty. Every write goes through postHistoryList, which posts the list to historyData and
 * persists it. The view model registers on the event bus at creation and unregisters in onCleared,
 * so while it is alive a login event reloads history from the server.
 */
package com.calnetor.rf_app_module_search.v2

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.parse.GsonUtils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.rf_app_module_search.common.net.ISearchRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.branenix.base.BaseViewModel

class SearchV2ViewModel : BaseViewModel() {

    companion object

    private val ktService: ISearchRequest by lazy { ApiServiceGenerator.createService(ISearchRequest::class.java) }

    val historyData = MutableLiveData<List<String>>()
    val delHistoryList: MutableLiveData<String> = MutableLiveData()
    val input: MutableLiveData<String?> = MutableLiveData()
    val tabSelect: MutableLiveData<Int?> = MutableLiveData()
    var curInput: MutableLiveData<String> = MutableLiveData()
        private set

    init {
        BusManager.getBus().register(this)
    }

    override fun onCleared() {
        super.onCleared()
        BusManager.getBus().unregister(this)
    }

    /**
     * After login, the history key switches to the account's key, and the server list then
     * replaces whatever was stored under it.
     */
    @Subscribe
    fun onLogin(event: LoginEvent) {
        callNetwork({
            refreshUserHistory()
        })
    }


    private suspend fun refreshUserHistory() {
        if (!User.isLogin()) {
            return
        }
        // The request asks for at most 20 entries, matching the local cap. If the response has no
        // data, an empty list is still posted and stored.
        val result = ktService.getSearchHistory(CommonConfig.getRoboWmSubUrl(), 20, "index")
        val data = result.data
            ?.searchHistories
            ?.map {
                it.queryStr
            }
        postHistoryList(data ?: emptyList())
    }

    fun getLocalSearchHistory() {
        callNetwork({
            suspendGetLocalSearchHistory()
        })
    }

    private suspend fun suspendGetLocalSearchHistory() {
        val list = readStoredHistory()
        historyData.postValue(list)
        // nothing cached locally: fall back to the server-side history
        if (list == null || list.isEmpty()) {
            refreshUserHistory()
        }
    }

    /**
     * The key is recomputed on each access, so reads and writes follow the current login state. A
     * logged-in user's key ends with the account's principal name.
     */
    private val historyListSpKey: String
        get() = if (User.isLogin()) {
            "SEARCH_V2_HISTORY_LIST_SP_KEY_LOGIN" + User.getAccountBean().activieAccount.principalName
        } else {
            "SEARCH_V2_HISTORY_LIST_SP_KEY"
        }

    private fun postHistoryList(data: List<String>) {
        historyData.postValue(data)
        SPUtils.getInstance().put(Utils.getContext(), historyListSpKey, GsonUtils.createGsonString(data), RobotCommon)
    }

    private fun readStoredHistory(): List<String>? {
        // The default "[]" parses to an empty list, so a missing entry triggers the server
        // fallback.
        val json = SPUtils.getInstance().get(Utils.getContext(), historyListSpKey, "[]", RobotCommon) as String
        val listType = object : TypeToken<List<String?>?>() {}.type
        return Gson().fromJson<List<String>>(json, listType)
    }

    private fun addSearchHistory(input: String) {
        callNetwork({
            // postValue is asynchronous, so after suspendGetLocalSearchHistory returns,
            // historyData.value may still be null; the stored list is then read back directly.
            var cached: List<String>? = historyData.value
            if (cached == null) {
                suspendGetLocalSearchHistory()
                cached = readStoredHistory()
            }
            val list = cached?.toMutableList() ?: mutableListOf()
            // Moves a repeated query to the front instead of duplicating it. For example, a new
            // query added to a full list of 20 gives 21 entries, and the oldest one is dropped.
            if (input in list) {
                list.remove(input)
            }
            list.add(0, input)
            if (list.size > 20) {
                list.removeLast()
            }
            postHistoryList(list)
            // The local list is saved before the server call, so a failed request still leaves the
            // query stored locally.
            if (User.isLogin()) {
                ktService.addSearchHistory(CommonConfig.getRoboWmSubUrl(), input, "index")
            }
        })
    }

    fun deleteSearchHistory() {
        callNetwork({
            // Clears the local list first, then the server copy if logged in.
            postHistoryList(emptyList())
            if (User.isLogin()) {
                ktService.deleteSearchHistory(CommonConfig.getRoboWmSubUrl(), "index")
            }
        })
    }

    /**
     * 开启搜索板块
     */
    fun startSearch(input: String) {
        tabSelect.postValue(0)
        // This uses the synchronous setter, so startSearch must run on the main thread, whereas
        // tabSelect is posted and arrives later.
        curInput.value = input
        addSearchHistory(input)
    }

}
