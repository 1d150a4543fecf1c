package com.calnetor.irr.rrp_api.login

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * ARouter provider for login; pre-login must report through its callback before the authorised
 * login page can use the cached result.
 */
interface ILoginService : IProvider {
    /**
     * 检查当前是否已登录
     * @return true 已登录,反之 未登录
     */
    fun checkLoginStatus(): Boolean

    /**
     * 执行极光预登录
     * @param callback 回调,true 预登录成功，反之，预登录失败
     */
    fun doPreLogin(callback: (result: Boolean) -> Unit)

    /**
     * 清除保存的预登录缓存
     */
    fun clearPreLoginCache()

    /**
     * 进入极光授权登录页面
     * @param context activity context
     */
    fun jpushAuthLogin(context: Context)

    /**
     * 弹出Dialog，并进入极光授权登录页面
     * @param context activity context
     */
    fun jpushLoginByDialog(context: Context)

    /**
     * 预获取登录用的token
     */
    fun preFetchAuthToken()
}
