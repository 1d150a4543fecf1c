/*
 * Sends two requests whenever a LoginEvent arrives on the bus: one reports the login, and the
 * other asks whether this is the user's first login. The answer is kept in isFirstLogin and, when
 * true, is recorded as a click through the tracking service if one is found.
 */
package com.calnetor.irobot.common.manager

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.common.net.ICommonNetService
import com.calnetor.irobot.common.net.bean.AppFirstLoginBean
import com.calnetor.irr.rrp_api.track.ITrackService
import com.calnetor.irr.rrp_api.track.bean.ClickInfo

class AppUserManager {

    /**
     * Stays false until the first-login response arrives, and a missing data field also leaves it
     * false.
     */
    var isFirstLogin = false

    private val service: ICommonNetService by lazy { ApiServiceGenerator.createService(ICommonNetService::class.java) }
    private val trackService: ITrackService? by lazy { ARouter.getInstance().navigation(ITrackService::class.java) }

    init {
        // Registering in init means each instance receives LoginEvent as soon as it is built.
        BusManager.getBus().register(this)
    }

    @Subscribe
    fun onUserLogin(e: LoginEvent) {
        notifyUserLogin()
    }

    private fun notifyUserLogin() {
        // The response body is ignored, because only sending the request matters here.
        service.setAppUserLogin(CommonConfig.roboWmSubUrl).subscribe(object : NextObserver<BaseRrpBean<Any>>() {
            override fun onNext(t: BaseRrpBean<Any>) {
            }
        })
        service.getAppUserFirstLogin(CommonConfig.roboWmSubUrl).subscribe(object : NextObserver<BaseRrpBean<AppFirstLoginBean>>() {
            override fun onNext(t: BaseRrpBean<AppFirstLoginBean>) {
                isFirstLogin = t.data?.isFirstLogin ?: false
                doFirstLoginTrack(isFirstLogin)
            }
        })
    }

    private fun doFirstLoginTrack(firstLogin: Boolean) {
        // Nothing is tracked when the router lookup returned no tracking service.
        if (firstLogin && trackService != null) {
            val clickInfo = ClickInfo().apply {
                moduleId = 0L
                pageId = 20L
                clickId = 1L
                name = "Android注册成功"
                isNeedPostNow = true
            }
            trackService?.trackClick(clickInfo)
        }
    }
}
