/*
 * Routes an external scheme URI through ARouter on the main thread, optionally after a delay, and
 * reports the outcome to a callback. A null URI counts as success with no navigation. Any
 * exception while rewriting or navigating reports failure instead.
 */
package com.calnetor.irobot.common.manager

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 外部scheme 跳转管理类
 */
object AppSchemeJumpManager {

    fun schemeJump(uri: Uri?, delayTime: Long, callBack: (succeed: Boolean) -> Unit) {
        // GlobalScope ties this to no lifecycle, so the callback still fires after the delay even
        // if the caller is gone.
        GlobalScope.launch(Dispatchers.Main) {
            if (delayTime > 0) {
                delay(delayTime)
            }
            if (uri == null) {
                callBack.invoke(true)
            } else {
                try {
                    var logUri = uri
                    val uriInput = uri.toString()
                    if (uriInput.contains("datayesirobotapp")) {
                        val uriString = uriInput.replace("datayesirobotapp", "https")
                        logUri = Uri.parse(uriString)
                    }
                    ARouter.getInstance().build(logUri).navigation()
                    callBack.invoke(true)
                } catch (e: java.lang.Exception) {
                    callBack.invoke(false)
                    e.printStackTrace()
                }
            }

        }
    }

}
