/*
 * Caches one remote activity-configuration object in memory and answers whether a given activity
 * type is currently open. The first suspend lookup fetches it through the network service under a
 * mutex, and later calls reuse the cached object, so init only fills the cache in the background.
 * Open means server time lies strictly between an activity's start and end times.
 */
package com.calnetor.irobot.common.manager.activity

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICommonNetService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

//机器人活动管理器
object IRobotActivityManager {

    /**
     * Stays null until a fetch returns non-null data; a null result leaves it null, so the next
     * suspend lookup fetches again.
     */
    private var activityInfo: RobotActivityBean? = null

    /**
     * Serializes fetches so concurrent callers do not send duplicate requests.
     */
    private val mutex: Mutex = Mutex(false)


    private val service: ICommonNetService by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }


    /**
     * 获取活动数据
     * */
    fun init() {

        // Fire-and-forget: failures are only printed, and the cache stays empty.
        GlobalScope.launch {
            try {
                getActivityInfo()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }


    /**
     * 活动已开始且尚未结束时返回该活动，否则返回null
     * **/
    suspend fun isActivityOpen(eActivityType: EActivityType): ActivityInfo? {
        val activityByInfo = getActivityInfoByType(eActivityType)
        return if (isActivityOpen(activityByInfo)) activityByInfo else null
    }

    fun isActivityOpen(activityInfo: ActivityInfo?): Boolean {
        activityInfo ?: return false
        val currentTimeMillis = IiaTimeManager.serverTimeStamp
        // Both bounds are exclusive: with start 1000 and end 2000, times 1000 and 2000 both count
        // as closed.
        return activityInfo.startTime < currentTimeMillis && currentTimeMillis < activityInfo.endTime

    }

    //不等待数据加载，只使用内存中已有的数据
    fun isActivityOpenUnSafe(eActivityType: EActivityType): Boolean {
        // Never fetches, so it returns false until some earlier call has filled the cache.
        activityInfo ?: return false
        return isActivityOpen(getActivityByInfo(eActivityType))
    }

    /**
     * 从内存中的数据取出来活动数据
     */
    private suspend fun getActivityInfoByType(eActivityType: EActivityType): ActivityInfo? {
        getActivityInfo()
        return getActivityByInfo(eActivityType)

    }


    private fun getActivityByInfo(eActivityType: EActivityType): ActivityInfo? {
        val config = activityInfo?.config
        // Types with no single-config mapping, such as the two list types, yield null.
        return when (eActivityType) {
            EActivityType.SPACIAL_RANK_ADV -> config?.spacialRankAdv
            EActivityType.MY_ACTIVITY_ENTER -> config?.myActivityEnterConfig
            EActivityType.HOME_GOLD_ENTER_SWITCH -> config?.homeGoldFundEnter
            EActivityType.APP_DING_TOU_OPEN -> config?.tongHuaDingTou
            EActivityType.HOME_GOLD_FUND_MORE_SWITCH -> config?.homeMoreGoldFundEnter
            EActivityType.MINE_NOTIFY_CONFIG -> config?.mineNotifyConfig
            EActivityType.MINE_POSITION_DIAGNOSIS -> config?.minePositionDiagnosis
            EActivityType.APP_HOME_TIGER_YEAR -> config?.homeTigerYear
            else -> null
        }
    }


    /**
     * 获取所有数据
     */
    private suspend fun getActivityInfo(): RobotActivityBean? {
        // The lock is released in finally, so a thrown network error still frees it for the next
        // caller.
        mutex.lock()
        return try {
            if (activityInfo == null) {
                activityInfo = service.fetchActivityInfo(CommonConfig.getRoboWmSubUrl()).data
            }
            activityInfo
        } finally {
            mutex.unlock()
        }
    }

    /**
     * 获取列表数据
     * */
    suspend fun getListActivityByInfo(eActivityType: EActivityType): List<ActivityInfo>? {
        val activityInfo = getActivityInfo()
        var list: List<ActivityInfo>? = null
        activityInfo?.let {
            it.config?.also { config ->
                when (eActivityType) {
                    EActivityType.MINE_SERVICE_CONFIG -> list = config.mineConfigs
                    EActivityType.MINE_SERVICE_CONFIG_NEW -> list = config.mineNewConfigs
                    else -> {
                    }

                }
            }
        }
        return list
    }

    /**
     * 获取列表数据，sortFilter为true时只保留已开启的活动
     * */
    suspend fun getListOpenActivityByInfo(eActivityType: EActivityType, sortFilter: Boolean = false): MutableList<ActivityInfo>? {
        // When sortFilter is false every item is kept; when true only open items remain. The
        // result is null when the type has no list.
        return getListActivityByInfo(eActivityType)?.filter {
            (sortFilter && isActivityOpen(it)) || sortFilter.not()
        }?.toMutableList()
    }

}
