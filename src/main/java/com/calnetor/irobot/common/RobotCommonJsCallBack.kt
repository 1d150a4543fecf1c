package com.calnetor.irobot.common

import android.content.Context

/**
 * JS handler of this library, registered with WebViewJsManager (which calls onJsCallNative by
 * reflection with exactly these parameter types). No call type of its own is known from the code,
 * so every call is left to the next handler: false means "not handled".
 */
class RobotCommonJsCallBack {

    fun onJsCallNative(
        jsCallBack: Any,
        context: Context,
        callType: String,
        param: String?,
        callBack1: Any?,
        callBack2: Any?
    ): Boolean = false
}
