package com.calnetor.irobot.common.manager.redpoint

import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.net.ICommonNetService

/**
 * Red point of the self-fund tab: the server counts abnormal and important events newer than the
 * times the user last looked at them; looking at a list stores the current server time.
 */
class RedPointManager private constructor() {

    companion object {
        private const val KEY_ABNORMAL = "SELF_RED_POINT_ABNORMAL_TIME"
        private const val KEY_MAJOR = "SELF_RED_POINT_MAJOR_TIME"

        val instance: RedPointManager by lazy { RedPointManager() }

        @JvmName("obtain")
        fun getInstance(): RedPointManager = instance
    }

    private val service by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }

    private fun readTime(key: String): Long? =
        (SPUtils.getInstance().get(Utils.getContext(), key, 0L, RobotUserCommon) as Long).takeIf { it > 0 }

    /**
     * Returns (abnormal count, important count); a missing answer counts as zero.
     */
    suspend fun fetchSelfAbnormalRedPointData(): Pair<Long, Long> {
        val data = service.fetchSelfRedPointData(
            CommonConfig.INSTANCE.roboWmSubUrl, readTime(KEY_ABNORMAL), readTime(KEY_MAJOR)
        ).data
        return Pair(data?.abnormalCount ?: 0L, data?.majorCount ?: 0L)
    }

    /**
     * Marks the abnormal and/or important events as seen now.
     */
    fun setSelfAbnormalRedPoint(isAbnormal: Boolean, isImportant: Boolean) {
        val now = IiaTimeManager.getServerTimeStamp()
        if (isAbnormal) {
            SPUtils.getInstance().put(Utils.getContext(), KEY_ABNORMAL, now, RobotUserCommon)
        }
        if (isImportant) {
            SPUtils.getInstance().put(Utils.getContext(), KEY_MAJOR, now, RobotUserCommon)
        }
    }
}
