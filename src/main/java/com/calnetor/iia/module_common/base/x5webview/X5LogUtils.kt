/*
 * Writes debug messages to the error log only while the shared enable flag is on, and logTime
 * reports the milliseconds since the previous logTime call, starting from lastLogTime.
 */
package com.calnetor.iia.module_common.base.x5webview

import android.util.Log

class X5LogUtils(var lastLogTime: Long) {

    fun log(msg: String, tag: String? = "") {
        if (enable) {
            if (tag.isNullOrEmpty()) {
                Log.e("X5LogUtils", msg)
            } else {
                Log.e("X5LogUtils_$tag", msg)
            }
        }
    }

    fun logTime(msg: String) {
        if (enable) {
            val currentTime = System.currentTimeMillis()
            log("$msg ${currentTime - lastLogTime}ms", "Time")
            lastLogTime = currentTime
        }
    }

    fun logTime(msg: String, duration: Long) {
        if (enable) {
            log("$msg ${duration}ms", "Time")
        }
    }

    companion object {
         /**
          * This flag is shared by every instance and is off by default, so every call is a no-op
          * until it is set.
          */
         var enable = false
    }
}
