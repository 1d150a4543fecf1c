/*
 * Remembers, per key, the server time of the last check and reports whether the current server
 * time falls on the same day. Storage goes through SPUtils under a dedicated store name.
 */
package com.calnetor.iia.module_common.utils

import com.calnetor.common_storage.IStorage
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager

/**
 * 限制时间过期
 */
enum class TimeLimitTool {
    INSTANCE;

    companion object {
        const val KEY_TIMELIMIT_TIMESTAMP = "key_timelimit_timestamp"
    }

    private val timeLimitStorage: TimeLimitStorage by lazy {
        TimeLimitStorage()
    }

    /**
     * 判断是否为同一天返回true
     */
    fun isSameDay(key: String) : Boolean {
        // A missing key reads as -1, so the first check for a key always returns false.
        val timestamp: Long = SPUtils.getInstance().get(Utils.getContext(), key, -1L, timeLimitStorage) as Long
        var isSameDay = false
        if (timestamp >= 0) {
            try {
                isSameDay = TimeUtils.isSameDay(timestamp, IiaTimeManager.serverTimeStamp)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // The stored time is refreshed on every call, so a second call on the same day returns
        // true; isSameDay is therefore not a pure query.
        updateDate(key)
        return isSameDay
    }

    /**
     * 更新天
     */
    fun updateDate(key: String) {
        SPUtils.getInstance().put(Utils.getContext(), key, IiaTimeManager.serverTimeStamp, timeLimitStorage)
    }

    inner class TimeLimitStorage : IStorage {
        override fun getName(): String {
            return "calnetor_iia_common_time_limit_tool"
        }
    }
}
