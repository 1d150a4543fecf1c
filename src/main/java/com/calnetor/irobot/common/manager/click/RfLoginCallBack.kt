/*
 * Runs a callback at once if the user is already logged in. Otherwise it hands the callback to
 * RfClickLoginManager and opens the login route, so the callback runs after a later login event
 * finds the user logged in. The two companion methods differ only in the useDialog flag added to
 * the route.
 */
package com.calnetor.irobot.common.manager.click

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_cloud.user.User

/**
 * Rf卡片登录点击助手
 */
class RfLoginCallBack(
    private val callBack: () -> Unit //回调
) {
    /**
     * 当登录成功的时候回回调
     */
    fun onLoginPFinish() {
        callBack()
    }

    companion object {


        /**
         * 设置点击时的登录监听
         * @param callBack 回调方法
         */
        fun setLoginListener(callBack: () -> Unit) {

            //如果已经登录则直接回调，不进入登录流程
            if (!User.isLogin()) {
                //设置登录监听登录助手
                RfClickLoginManager.setClickHelper(RfLoginCallBack(callBack))
                // The helper is stored before navigating, so the manager already holds it when the
                // login event arrives.
                ARouter.getInstance().build("/dycloud/mobile/input").navigation()
            } else {
                callBack()
            }
        }

        /**
         * 设置点击时的登录监听
         * @param callBack 回调方法
         */
        fun setDialogLoginListener(callBack: () -> Unit) {

            //如果已经登录则直接回调，不进入登录流程
            if (!User.isLogin()) {
                //设置登录监听登录助手
                RfClickLoginManager.setClickHelper(RfLoginCallBack(callBack))
                ARouter.getInstance().build("/dycloud/mobile/input")
                        .withBoolean("useDialog", true)
                        .navigation()
            } else {
                callBack()
            }
        }
    }
}
