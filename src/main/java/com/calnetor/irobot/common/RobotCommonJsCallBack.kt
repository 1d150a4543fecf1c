package com.calnetor.irobot.common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.robotentry.RadishRobotManager
import com.calnetor.irr.rrp_api.ICommonCallBack
import org.json.JSONObject

/**
 * Web page calls this library answers (registered with WebViewJsManager):
 * "isSelfFund" {fundCode} replies {isSelfFund} through the callback; "openRobot" opens the robot.
 * Returns true only for a call it handled.
 */
class RobotCommonJsCallBack {

    fun onJsCallNative(
        jsCallBack: Any,
        context: Context,
        callType: String,
        param: String?,
        callBack1: Any?,
        callBack2: Any?
    ): Boolean {
        try {
            when (callType) {
                "isSelfFund" -> {
                    val code = JSONObject(param ?: "{}").optString("fundCode")
                    val result = JSONObject().put("isSelfFund", code.isNotEmpty() && SelfFundManager.isSelfFundUnSafe(code))
                    (callBack1 as? ICommonCallBack)?.onCallBack(callType, result)
                    return true
                }
                "openRobot" -> {
                    val activity = context as? FragmentActivity ?: return false
                    RadishRobotManager.openRobot(activity.supportFragmentManager)
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
