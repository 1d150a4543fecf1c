/*
 * ARouter interceptor that turns navigation to "/dycloud/mobile/input" into a one-tap login. This
 * happens only when quick login is enabled and the login service reports true from
 * checkLoginStatus. The "useDialog" extra picks the dialog flow. All other routes continue
 * unchanged.
 */
package com.calnetor.rrp.cloud.common

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irr.rrp_api.login.ILoginService
import com.calnetor.rrp.cloud.CalneTorCloud

/**
 * 登录拦截器。
 * 仅仅做添加跳转时机的一层验证。
 * */
@Interceptor(name = "登录跳转拦截器", priority = 8)
class LoginInterceptor : IInterceptor {
    private lateinit var context: Context
    /**
     * Resolved through ARouter on first use; if it is null, every route continues.
     */
    private val loginService: ILoginService? by lazy {
            ARouter.getInstance().navigation(ILoginService::class.java)
    }

    override fun init(context: Context) {
        // Kept for the login calls in process, which would throw if this init had not run first.
        this.context = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (CalneTorCloud.enableQuickLogin && "/dycloud/mobile/input" == postcard.path && loginService != null && loginService?.checkLoginStatus() == true) {
            // 检查通过，改用一键登录，不需要原来 Activity 的跳转。
            if (postcard.extras.getBoolean("useDialog")) {
                loginService?.jpushLoginByDialog(context)
            } else {
                loginService?.jpushAuthLogin(context)
            }
            // Interrupting stops the original page from opening, since the one-tap login replaces
            // it.
            callback.onInterrupt(RuntimeException("登录拦截了"))
        } else {
            callback.onContinue(postcard)
        }
    }
}
