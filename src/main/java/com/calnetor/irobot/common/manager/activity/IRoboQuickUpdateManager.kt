/*
 * Fetches a remote config object, caches it, and returns the entry for a requested activity type
 * only while server time lies inside that entry's window. Public lookups go through the type
 * lookup and the cached fetch, which queries only when nothing is cached or a refresh is forced.
 * That fetch and refresh both run under one mutex, so their queries never overlap.
 */
package com.calnetor.irobot.common.manager.activity

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICommonNetService
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class IRoboQuickUpdateManager private constructor() {

    companion object {
        /**
         * Key of the object read out of the response data; the start and end keys are read from
         * each activity entry.
         */
        const val key = "config"
        const val startTime = "startTime"
        const val endTime = "endTime"

        val instance by lazy { IRoboQuickUpdateManager() }
    }

    private var activityInfo : JSONObject? = null
    private val mutex: Mutex = Mutex() //创建互斥锁

    /**
     * 拿到对应type的活动信息,活动未开启时返回null
     */
    suspend fun getActivityInfo(type: IRoboQuickUpdateManagerType, isNeedRefresh: Boolean = false): JSONObject? {
        return getActivityInfoByType(type, isNeedRefresh).run {
            return@run if (!isActivityOpen(this)) {
                null
            } else {
                this
            }
        }
    }

    /**
     * 检查服务器时间是否在发动时间和闭幕时间之间
     */
    private fun isActivityOpen(config : JSONObject?) : Boolean {
        if (config == null) {
            return false
        }
        val currentTime = IiaTimeManager.serverTimeStamp
        val startTimeValue = config.optLong(startTime)
        val endTimeValue = config.optLong(endTime)
        // A missing or zero bound counts as always open; otherwise both ends are excluded, so with
        // start 100 and end 200, times 101 to 199 pass.
        return (startTimeValue == 0L || endTimeValue == 0L) || currentTime in startTimeValue.inc()..<endTimeValue
    }

    /**
     * 重新请求活动信息,失败时保留原有信息
     */
    suspend fun refresh() {
        // If query throws, catch swallows it and collect never runs, so the cached object stays; a
        // null result does replace it.
        mutex.withLock {
            flow<JSONObject?> {
                emit(query())
            }.catch {
                it.printStackTrace()
            }.collect {
                activityInfo = it
            }

        }
    }

    /**
     * 获取对应活动
     */
    private suspend fun getActivityInfoByType(type: IRoboQuickUpdateManagerType, isNeedRefresh: Boolean = false): JSONObject? {
        val activityStr = getActivityInfo(isNeedRefresh)
        return activityStr?.optJSONObject(type.type)
    }

    /**
     * 活动信息仅获取一次,是否刷新
     * @param  isNeedRefresh 是否强制刷新
     */
    private suspend fun getActivityInfo(isNeedRefresh: Boolean): JSONObject? {
        return mutex.withLock{
            if (activityInfo == null || isNeedRefresh) {
                // Unlike refresh, an exception here reaches the caller; withLock still releases
                // the mutex.
                activityInfo = query()
            }
            activityInfo
        }
    }

    private val service : ICommonNetService by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }

    private val gson: Gson by lazy { Gson() }

    private suspend fun query() : JSONObject? {
        val result = service.queryQuickUpdateConfig(CommonConfig.getRoboWmSubUrl())
        val data = result.data ?: return null
        val json = JSONObject(gson.toJson(data))
        return json.optJSONObject(key)
    }

}
