/*
 * Turns a view's clicks into a throttled Rx stream. When login is required and the user is not
 * logged in, it parks the click with DyClickLoginManager and opens the login route, so the click
 * can replay after login.
 */
package com.calnetor.iia.module_common.ext.click

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User
import com.calnetor.iia.module_common.base.rxjava.observer.NextObserver
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DyClickHelper(
    private val v: View,
    private val listener: View.OnClickListener?,
    private val needLogin: Boolean = false
) : NextObserver<Any>() {

    init {
        // throttleFirst passes the first click and drops the rest for 500 ms. Subscribing makes
        // RxBinding install its own click listener on the view.
        RxView.clicks(v)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(this)
    }

    override fun onNext(t: Any) {
        if (needLogin && !User.isLogin()) {
            DyClickLoginManager.INSTANCE.setClickHelper(this)
            ARouter.getInstance()
                .build("/dycloud/mobile/input")
                .navigation()
        } else {
            listener?.onClick(v)
        }
    }

    fun onUserLogin() {
        // Called by DyClickLoginManager after a login event; it replays the parked click 300 ms
        // later.
        v.postDelayed({ listener?.onClick(v) }, 300)
    }

}
