/*
 * Tracks whether the current logged-in user has unlocked the boss video. A shared instance asks
 * the server through a flow, caches the returned bean, and compares its unlock status with a
 * per-user flag in shared preferences to drive isShowAlert. Calling upLockState stores that flag,
 * so later collections stop asking for the alert. Logged-out users get a default bean and have no
 * preference key.
 */
package com.calnetor.rf_app_module_news.main.manager

import androidx.lifecycle.MutableLiveData
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.rf_app_module_news.common.bean.VideoBossLockInfoBean
import com.calnetor.rf_app_module_news.main.video.repository.NewsVideoRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class BossVideoLockManager {
    companion object {
        /**
         * The property getter would otherwise compile to getInstance() on the JVM and clash with
         * the explicit getInstance function below.
         */
        @get:JvmName("instanceValue")
        val instance: BossVideoLockManager by lazy {
            BossVideoLockManager()
        }

        fun getInstance() = instance
    }

    private val repository: NewsVideoRepository by lazy {
        NewsVideoRepository()
    }

    var videoBossLockInfoBean: VideoBossLockInfoBean? = null
        private set

    /**
     * Each access builds a new cold flow, and the login check runs at access time rather than at
     * collection.
     */
    val isUnLockFlow: Flow<VideoBossLockInfoBean>
        get() = if (!User.isLogin()) {
            flow<VideoBossLockInfoBean> {
                emit(VideoBossLockInfoBean())
            }
        } else {
            flow {
                var result: VideoBossLockInfoBean? = null
                // A failed query or null data falls back to a default bean, so map always receives
                // a value.
                try {
                    val bean: BaseRrpBean<VideoBossLockInfoBean> = repository.queryIsUnLock()
                    result = bean.data
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                emit(result ?: VideoBossLockInfoBean())
            }.catch { e ->
                e.printStackTrace()
            }.map { result: VideoBossLockInfoBean ->
                videoBossLockInfoBean = result
                // Show the alert once the server reports an unlock that hasn't been stored locally yet
                val value = result.hasUnlocked && !getLockState()
                // The LiveData starts as null, so the first result always posts, even when it is
                // false; after that, only changes are posted.
                if (value != isShowAlert.value) {
                    isShowAlert.postValue(value)
                }
                result
            }
        }

    public val isShowAlert = MutableLiveData<Boolean>()

    fun upLockState() {
        getKey()?.let { it1 ->
            SPUtils.getInstance().put(Utils.getContext(), it1, true, RobotCommon)
        }
    }

    fun getLockState(): Boolean {
        return getKey()?.let {
            SPUtils.getInstance().get(Utils.getContext(), it, false, RobotCommon) as Boolean
        } ?: false
    }

    /**
     * The principal name prefix gives each user a separate flag; while logged out, nothing is
     * stored and getLockState returns false.
     */
    private fun getKey(): String? {
        return if (!User.isLogin()) {
            null
        } else {
            "${UserInfoManager.getPrincipalName()}RF_NEWS_BOSS_VIDEO_LOCK"
        }
    }


}
