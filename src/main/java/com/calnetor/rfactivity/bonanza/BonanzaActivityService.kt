/*
 * Decides whether to offer a welfare popup for the APP_HOME_TIGER_YEAR activity and shows it
 * through the window queue. hasActivity combines the cached activity lookup, a per-account display
 * limit kept in SPUtils, and a received check that may hit the server. startActivity runs that
 * check as a flow on IO, guarded by a mutex, handing this service to the query, logger and
 * collector objects. handler shows the dialog or releases the queue slot, and upShowState records
 * each display so the limit can take effect.
 */
package com.calnetor.rfactivity.bonanza

import android.accounts.NetworkErrorException
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.calnetor.common_cloud.user.User
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.manager.windowqueue.BaseWindowHandler
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.RobotUserCommon
import com.calnetor.irobot.common.dialog.IRobotCommonNewDialog
import com.calnetor.irobot.common.manager.activity.ActivityInfo
import com.calnetor.irobot.common.manager.activity.EActivityType
import com.calnetor.irobot.common.manager.activity.IRobotActivityManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.service.IActivityService
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rfactivity.common.net.IRequestService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 *福利领取按钮弹窗
 */
@Route(path = "/activity/BonanzaActivityService")
class BonanzaActivityService : IActivityService {

    private val request: IRequestService by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    /**
     * Serialises startActivity runs so two checks never overlap, even when the cancelled job is
     * still finishing.
     */
    private val mutex = Mutex()
    /**
     * Holds the latest check; each startActivity call cancels the previous one before starting
     * anew.
     */
    private var launch: Job? = null
    private var showing = false

    /**
     * Cached once non-null, and read later by handler to build the dialog.
     */
    var activityInfo: ActivityInfo? = null

    override fun init(context: Context) {

    }

    override fun startActivity() {
        // Drops an unfinished earlier check so only the newest result is collected.
        launch?.cancel()
        launch = GlobalScope.launch(Dispatchers.Main) {
            mutex.withLock {
                flow(HasActivityQuery(this@BonanzaActivityService))
                    .catch(HasActivityErrorLogger())
                    .flowOn(Dispatchers.IO)
                    .collect(HasActivityCollector(this@BonanzaActivityService))
            }
        }
    }

    /**
     * Returns true only when an activity exists, the display limit allows it, and queryBonanza
     * reports not received. A logged-out user also yields true, and a failed server query
     * propagates as NetworkErrorException.
     */
    override suspend fun hasActivity(): Boolean {
        //如果有活动，会判断用户是否需要提示，提示规则：最多提示5次，且距上次提示至少间隔两天
        if (getActivity() != null && fatigue) {
            if (!queryBonanza()) {
                return true
            }
            return false
        }
        return false
    }

    override fun isShow(): Boolean {
        return showing
    }

    private fun getReceiveKey(): String {
        // Without an account, the string template appends "null", so all such sessions share one
        // key.
        return RECEIVE_KEY + User.getAccountBean()?.activieAccount?.principalName
    }

    private fun getCountKey(): String {
        return COUNT_KEY + User.getAccountBean()?.activieAccount?.principalName
    }

    private fun getTimeKey(): String {
        return TIME_KEY + User.getAccountBean()?.activieAccount?.principalName
    }

    /**
     * True when fewer than MAX_COUNT displays are stored and at least two whole days separate
     * today's midnight from the stored one. Example: stored midnight of day 1, today day 3 gives
     * 172,800,000 ms, which passes; day 2 fails. The default 0 always passes the gap check.
     */
    private val fatigue: Boolean
        get() {
            val count: Int =
                SPUtils.getInstance().get(Utils.getContext(), getCountKey(), 0, RobotCommon) as Int
            val lastShowTime =
                SPUtils.getInstance().get(Utils.getContext(), getTimeKey(), 0L, RobotCommon) as Long
            val zeroTime = IiaTimeManager.getZeroClockTimestampByTimestamp(System.currentTimeMillis())
            return count < MAX_COUNT && zeroTime - lastShowTime >= DAY2
        }

    private suspend fun getActivity(): ActivityInfo? {
        // A null result is not cached, so the manager is asked again on the next call.
        if (activityInfo == null) {
            activityInfo = IRobotActivityManager.isActivityOpen(
                EActivityType.APP_HOME_TIGER_YEAR
            )
        }
        return activityInfo
    }

    internal val handler by lazy {
        object : BaseWindowHandler() {
            override fun onShow(activity: Activity) {
                // Without activity data nothing is shown, and the queue slot is released at once
                // so later windows still run.
                if (activityInfo == null) {
                    WindowQueueManager.instance().windowFinish()
                } else {
                    val dialog = IRobotCommonNewDialog()
                    // Dismissal is the single point that clears showing and frees the queue slot,
                    // however the dialog closes.
                    dialog.setOnDismissListener { _: DialogInterface? ->
                        showing = false
                        WindowQueueManager.instance().windowFinish()
                    }
                    dialog.setOnContentClickListener({
                        // Navigation and dismissal run inside a callback registered with
                        // RfLoginCallBack, not directly on click.
                        RfLoginCallBack.setDialogLoginListener {
                            activityInfo?.jumpUrl.startARouter()
                            dialog.dismissAllowingStateLoss()
                        }
                    }, false)
                    dialog.show(
                        IRobotCommonNewDialog.SimpleInfo(
                            activityInfo?.bgImgUrl ?: "",
                            "", "去使用", "#ffffff", "#FF4040"
                        )
                    )
                    showing = true
                }
            }
        }
    }

    /**
     * Records one display: raises the count by one and stores today's midnight, which fatigue
     * compares against.
     */
    internal fun upShowState() {
        val count: Int =
            SPUtils.getInstance().get(Utils.getContext(), getCountKey(), 0, RobotCommon) as Int
        SPUtils.getInstance().put(Utils.getContext(), getCountKey(), count + 1, RobotCommon)
        SPUtils.getInstance().put(
            Utils.getContext(),
            getTimeKey(),
            IiaTimeManager.getZeroClockTimestampByTimestamp(System.currentTimeMillis()),
            RobotCommon
        )
    }

    private suspend fun queryBonanza(): Boolean {
        // Reads the cached flag first, though it only matters after the login check below.
        val receiveValue: Boolean = SPUtils.getInstance().get(Utils.getContext(), getReceiveKey(), false, RobotCommon) as Boolean
        //未登录,不领取福利
        if (!User.isLogin()) {
            return false
        }
        //已领取，不弹窗
        if (receiveValue) {
            return true
        }
        // Only reached for a logged-in user with no cached receipt.
        val bean = request.queryBonanza(CommonConfig.roboWmSubUrl)
        if (bean.isSucceed && bean.data != null) {
            // A null received field counts as not received.
            val hasReceive = bean.data?.received == true
            SPUtils.getInstance().put(Utils.getContext(), getReceiveKey(), hasReceive, RobotUserCommon)
            return hasReceive
        }
        // Raised both for a failed response and for a successful one without data.
        throw NetworkErrorException(bean.message)
    }

    companion object {
        /**
         * One day in milliseconds, 86,400,000, which still fits in Int.
         */
        private const val DAY = 1000 * 3600 * 24
        private const val DAY2 = DAY * 2
        private const val MAX_COUNT = 5
        private const val COUNT_KEY = "TigerYearAlertManagerCountKEY"
        private const val TIME_KEY = "TigerYearAlertManagerTimeKey"
        private const val RECEIVE_KEY = "TigerYearAlertManagerHasReceiveKey"
    }
}
