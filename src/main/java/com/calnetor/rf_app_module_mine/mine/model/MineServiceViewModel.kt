/*
 * Keeps the list of service entries and a new-collection flag as LiveData for observers. The init
 * block fills defaultConfig with built-in entries before any query runs, so they are ready
 * whenever queryInfo loads the server list. queryActivityInfo runs in viewModelScope and falls
 * back to defaultConfig when the result is null or empty, or when loading throws. queryCollect
 * turns the repository's count into a boolean for hasNewCollect.
 */
package com.calnetor.rf_app_module_mine.mine.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.irobot.common.manager.activity.ActivityInfo
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class MineServiceViewModel : ViewModel() {

    /**
     * Created on first use, so no repository exists until a collect query or clearCollect runs.
     */
    private val repository by lazy { MineRepository() }

    /**
     * Filled once in init, and this same list instance is what serviceConfigInfo receives on
     * fallback.
     */
    val defaultConfig: MutableList<ActivityInfo> = mutableListOf()
    val serviceConfigInfo = MutableLiveData<List<ActivityInfo>>()

    val lastServiceConfigInfo = MutableLiveData<ActivityInfo>()
    val isShowLastService = MutableLiveData<Boolean>()
    val hasNewCollect = MutableLiveData<Boolean>()

    private fun queryActivityInfo() {
        viewModelScope.launch {
            flow {
                val listOpenActivityByInfo =
                    IRobotActivityManager.getListOpenActivityByInfo(EActivityType.MINE_SERVICE_CONFIG_NEW)
                emit(listOpenActivityByInfo)
            }.catch {
                it.printStackTrace()
                // On failure, a non-empty list that is already loaded is kept, and the built-in
                // entries are used only when nothing has been set yet.
                if (serviceConfigInfo.value.isNullOrEmpty()) {
                    serviceConfigInfo.value = defaultConfig
                }
            }.collect {
                // Fall back to the built-in entries when the server returns nothing
                serviceConfigInfo.value = if (it.isNullOrEmpty()) defaultConfig else it
            }
        }
    }

    private fun queryCollect() {
        viewModelScope.launch {
            flow {
                val queryCollect = repository.queryCollect()
                // Elvis binds tighter than the comparison, so this reads as (count ?: 0) > 0: a
                // null count gives false and a count of 3 gives true.
                emit(queryCollect.newlyIncreasedCount ?: 0 > 0)
            }.catch {
                // Errors are only printed, so hasNewCollect keeps its previous value.
                it.printStackTrace()
            }.collect {
                hasNewCollect.postValue(it)
            }
        }
    }

    init {
        defaultConfig.add(
            ActivityInfo(
                "https://storage.fundapp.example/apps/irobot-dev/image/rf_min_collect_icon.png",
                "",
                0L,
                "",
                "datayesirobotapp://m.fundapp.example/mine/collection",
                null,
                "我的收藏"
            )
        )
        // Read once here and built into the web entries below, so a later change to the base URL
        // does not reach them.
        val rfWebBaseUrl = CommonConfig.rfWebBaseUrl
        defaultConfig.add(
            ActivityInfo(
                "https://storage.fundapp.example/apps/irobot-dev/image/rf_mine_activity_center_icon_.png",
                "",
                0L,
                "",
                "$rfWebBaseUrl/activity-center",
                null,
                "活动中心"
            )
        )
        defaultConfig.add(
            ActivityInfo(
                "https://storage.fundapp.example/apps/irobot-dev/image/rf_min_financial_manager_icon.png",
                "",
                0L,
                "",
                "$rfWebBaseUrl/about/community-service?hideNavBar=1",
                null,
                "专属理财师"
            )
        )
        defaultConfig.add(
            ActivityInfo(
                "https://storage.fundapp.example/apps/irobot-dev/image/base_navigation.png",
                "",
                0L,
                "",
                "datayesirobotapp://m-qa.fundapp-stg.example/fund/navigation/main",
                null,
                "选基导航"
            )
        )
        defaultConfig.add(
            ActivityInfo(
                "https://storage.fundapp.example/apps/irobot-dev/image/my_activity_mgm_firend_enter_icon_120_12_24.png",
                "",
                0L,
                "",
                "datayesirobotapp://m.fundapp.example/activity/mgm/detail?hideNavBar=1&needLogin=1",
                null,
                "邀请好友"
            )
        )
    }


    /**
     * Refreshes only the service entry list and does not request hasNewCollect.
     */
    fun queryInfo() {
        queryActivityInfo()
    }

    fun clearCollect() {
        repository.upCollectTime()
    }

    companion object {
        /**
         * Same text as the title of the first built-in entry.
         */
        const val COLLECT = "我的收藏"
    }
}
