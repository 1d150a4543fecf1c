/*
 * Reacts to login and logout events from the bus once init has registered it. On login it makes
 * two independent network calls. The first reports the login; it is gated by a stored flag for
 * each user, and that flag is updated from the response. The second sets isFirstLogin and, when it
 * is true, sends the registration tracking. On a token-refresh logout that arrives more than five
 * seconds after app start, it shows a dialog on the last activity offering to log in again or go
 * home.
 */
package com.calnetor.irobot

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common.tracking.Tracking
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.UserInfoManager
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.common_cloud.user.event.LogoutEvent
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.ActivityLifecycle
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.manager.windowqueue.WindowQueueManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.RobotCommon
import com.calnetor.irobot.common.manager.AppInfoManager
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.net.bean.AppFirstLoginBean
import com.calnetor.irobot.common.utils.urlRouterByPath
import com.calnetor.irobot.common.widget.dialog.CalnetorNewDialog
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo

object AppUserInfoManager {
    /**
     * Network service created on first use and reused by both login requests.
     */
    private val service: ICommonNetService by lazy {
        ApiServiceGenerator.createService(ICommonNetService::class.java)
    }
    /**
     * Null when ARouter finds no ITrackService; doGioFirstLoginTrack checks for this before use.
     */
    private val trackService: ITrackService?
            by lazy {
                ARouter.getInstance().navigation(ITrackService::class.java)
            }
    /**
     * Set from the first-login response. It stays false until that response arrives, and also when
     * the data or its flag is null.
     */
    var isFirstLogin = false

    fun init() {
        BusManager.getBus().register(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        notifyUserLogin()
    }

    /**
     * Only logouts flagged isRefreshToken that arrive more than 5000 ms after appStartTime reach
     * onUserKickOut; a logout at 3000 ms, for example, shows nothing.
     */
    @Subscribe
    fun onUserLogout(e: LogoutEvent) {
        // 应用启动5秒内的登出不提示下线
        if (e.isRefreshToken && System.currentTimeMillis() - AppInfoManager.appStartTime > 5000) {
            onUserKickOut()
        }
    }

    private fun notifyUserLogin() {
        // The key is per user, made of the principal name plus a fixed suffix, so each account
        // keeps its own flag.
        val key = UserInfoManager.getPrincipalName() + "HASRECEIVECOPUS"
        // Defaults to true when no value is stored, so a user's first login always sends
        // setAppUserLogin.
        val hasReceiveOcpus = SPUtils.getInstance()
                .get(Utils.getContext(), key, true, RobotCommon) as Boolean
        if (hasReceiveOcpus) {
            service.setAppUserLogin(CommonConfig.roboWmSubUrl)
                    .subscribe(object : NextObserver<BaseRrpBean<Any>>() {
                        override fun onNext(t: BaseRrpBean<Any>) {
                            // Stores true when the response data is null and false otherwise; once
                            // non-null data has come back, later logins skip this report.
                            SPUtils.getInstance().put(Utils.getContext(), key,
                                    t.data == null, RobotCommon)
                        }
                    })
        }
        // Runs on every login regardless of the flag above; the two requests are not chained and
        // may complete in either order.
        service.getAppUserFirstLogin(CommonConfig.roboWmSubUrl)
                .subscribe(object : NextObserver<BaseRrpBean<AppFirstLoginBean>>() {
                    override fun onNext(t: BaseRrpBean<AppFirstLoginBean>) {
                        // Null data and a null isFirstLogin both count as not a first login.
                        isFirstLogin = t.data?.isFirstLogin?:false
                        if (isFirstLogin) {
                            doGioFirstLoginTrack()
                            Tracking.INSTANCE.doUserRegister()
                        }
                    }
                })
    }

    /**
     * Sends a click with page 20 and click id 1, marked for immediate posting; it does nothing
     * when there is no track service.
     */
    fun doGioFirstLoginTrack() {
        if (trackService != null) {
            val info = ClickInfo()
            info.moduleId = 0
            info.pageId = 20
            info.clickId = 1
            info.name = "注册成功埋点-Android"
            info.isNeedPostNow = true
            // The !! is required because a lazy-delegated property cannot be smart-cast; the null
            // check above guarantees a value here.
            trackService!!.trackClick(info)
        }
    }

    private fun onUserKickOut() {
        // Returns without showing a dialog when no activity is recorded or, as checked below, when
        // the last activity is finishing.
        val act = ActivityLifecycle.getLastActivity() ?: return
        if (!act.isFinishing) {
            CalnetorNewDialog(act)
                    .setTitle("下线提醒")
                    .setMsg("为保障您的账户安全，请重新登录以继续操作。")
                    .setPositiveButton("登录") {
                        // Each of the three exits calls windowFinish before routing: login opens
                        // the input route, while cancel and the close icon both go to the home
                        // tab.
                        WindowQueueManager.instance().windowFinish()
                        ARouter.getInstance().build("/dycloud/mobile/input").navigation()
                    }
                    .setNegativeButton("取消") {
                        WindowQueueManager.instance().windowFinish()
                        urlRouterByPath("/irobo/main?tab=home")
                    }
                    .setCloseIconClickListener {
                        WindowQueueManager.instance().windowFinish()
                        urlRouterByPath("/irobo/main?tab=home")
                    }
                    .setCanceledOnTouchOutside(false)
                    .show()
        }
    }
}
