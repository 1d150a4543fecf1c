package com.calnetor.irobot.utils

import android.content.Intent

import com.calnetor.common_push.calnetor.DyNotificationBean
import com.calnetor.common_utils.log.LogUtils
import com.calnetor.irobot.AppTrackHandler
import com.calnetor.irobot.common.manager.AppSchemeJumpManager

class Utils {
    companion object {
        /**
         * Hands the intent's URI to the scheme jump and passes the jump's result through callBack.
         * Any exception, including a failed cast of "pushBean", is logged and swallowed, so
         * callBack may never be called.
         */
        fun checkPushUrl(
            intent: Intent,
            timeout: Long = 200L,
            checkBean: Boolean = true,
            callBack: (Boolean) -> Unit = {}
        ) {
            try {
                LogUtils.e("收到推送消息：${intent.data}")
                AppSchemeJumpManager.schemeJump(intent.data, timeout) {
                    callBack(it)
                }
                // Only a "pushBean" extra is reported as a push click; checkBean false skips the
                // click report but still performs the jump.
                if (checkBean && intent.hasExtra("pushBean")) {
                    val bean = intent.getSerializableExtra("pushBean") as DyNotificationBean
                    //点击推送
                    AppTrackHandler.onPushClicked(bean, intent.data!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }
}
