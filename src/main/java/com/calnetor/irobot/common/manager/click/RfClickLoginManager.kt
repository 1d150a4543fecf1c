/*
 * Holds one pending login callback and runs it when a login event arrives over the bus while the
 * user is logged in. The object registers itself on the bus the first time it is used.
 * setClickHelper stores a helper and starts a 30-second timer that drops it. Every login event
 * clears the stored helper, whether or not the callback ran.
 */
package com.calnetor.irobot.common.manager.click

import com.calnetor.common_bus.BusManager
import com.calnetor.common_bus.Subscribe
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.calnetor.iia.module_common.utils.RxJavaUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

object RfClickLoginManager{

    init {
        BusManager.getBus().register(this)
    }

    private var clickHelper: RfLoginCallBack? = null

    fun setClickHelper(helper: RfLoginCallBack) {
        this.clickHelper = helper
        // 30 秒后清除登录监听
        Observable.timer(30000, TimeUnit.MILLISECONDS).compose(RxJavaUtils.observableIoToMain())
            .subscribe(object : NextObserver<Long>() {
                override fun onNext(aLong: Long) {
                    // Identity check, so the timer of an earlier helper does not clear a newer one
                    // that was set within those 30 seconds.
                    if (clickHelper === helper) {
                        cleanHelper()
                    }
                }
            })
    }

    @Subscribe
    fun onLogin(e: LoginEvent) {
        if (User.isLogin()) {
            clickHelper?.onLoginPFinish()
        }
        cleanHelper()
    }

    private fun cleanHelper() {
        clickHelper = null
    }

}
