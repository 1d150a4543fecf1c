/*
 * Handles the outcome of a one-tap auth login that yields an AccountBean. Both outcomes hide the
 * service's progress dialog, clear its isJpushAuthLogin flag and show a short toast. Success is
 * recorded in tracking with code 1 and failure with code 0. An Auth2LoginException is passed on to
 * LoginHelper, and any other error shows a generic failure toast.
 */
package com.calnetor.rrp.cloud.common

import com.calnetor.common_cloud.user.bean.AccountBean
import com.calnetor.common_cloud.user.error.Auth2LoginException
import com.calnetor.common_utils.Utils
import com.calnetor.common_utils.toast.ToastDsl
import com.calnetor.common_utils.toast.ToastUtils
import com.calnetor.common_view.base.AppActivityManager
import com.calnetor.iia.module_common.base.rxjava.observer.NextErrorObserver
import com.calnetor.rrp.cloud.user.common.LoginHelper
import com.calnetor.rrp.cloud.utils.CloudTrackHelper

class AuthLoginObserver(private val service: LoginServiceImpl) : NextErrorObserver<AccountBean>() {
    override fun onError(e: Throwable) {
        // These two steps run before any branch, so the dialog and flag are reset even when the
        // deregister case returns early.
        service.hideDialog()
        service.isJpushAuthLogin = false
        if (e is Auth2LoginException) {
            val errorInfo = e.errorInfo
            if (LoginHelper.interceptDeregister(errorInfo)) {
                LoginHelper.showDeregisterNotice(AppActivityManager.lastActivity)
                // Returning here skips the failure tracking call at the end of this method.
                return
            }
            LoginHelper.onLoginError(errorInfo.errmsg, null)
        } else {
            val dsl = ToastDsl()
            dsl.text = "登录失败"
            val con = dsl.con ?: Utils.getContext()
            val text = dsl.text
            val res = dsl.res
            // The text was set just above, so the text toast is used; the resource toast is shown
            // only if the text is empty and res is not -1.
            if (!text.isNullOrEmpty()) {
                ToastUtils.showShortToastSafe(con, text)
            } else if (res != -1) {
                ToastUtils.showShortToastSafe(con, res)
            }
        }

        // 云平台登录错误
        CloudTrackHelper.jpushAuthLoginResultTrack(0, "云平台登录错误")
    }

    override fun onNext(t: AccountBean) {
        LoginHelper.umengRegisterTongJi()
        val dsl = ToastDsl()
        dsl.text = "登录成功"
        val con = dsl.con ?: Utils.getContext()
        val text = dsl.text
        val res = dsl.res
        if (!text.isNullOrEmpty()) {
            ToastUtils.showShortToastSafe(con, text)
        } else if (res != -1) {
            ToastUtils.showShortToastSafe(con, res)
        }
        service.hideDialog()
        CloudTrackHelper.jpushAuthLoginResultTrack(1, "登录成功")
        service.isJpushAuthLogin = false
    }
}
