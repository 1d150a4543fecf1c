package com.calnetor.irobot

import com.calnetor.common_cloud.user.ELoginType
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import java.io.File

/**
 * Logs a user in the way the SMS-code login screen does, through the app's UserManager against the stand-in
 * backend: asks for a code for the mobile, reads the code the stand-in "sent" (its console, target/backend.log),
 * and logs in with it. After it the app's User is logged in with a token the stand-in knows.
 */
object TestLogin {

    @JvmStatic
    fun login(mobile: String) {
        StandInBackend.start()
        val sent = UserManager.requestSliderSmsInfo(0, mobile, "roboapp").blockingFirst()
        check(sent.code == 0) { "the code was not sent: " + sent.message }
        UserManager.sendLoginRequestV2(ELoginType.SLIDE_TYPE, mobile, smsCode(mobile), "", null).blockingFirst()
        check(User.isLogin()) { "not logged in" }
    }

    /** The last code the stand-in sent to the mobile. */
    @JvmStatic
    fun smsCode(mobile: String): String {
        // The log is appended to across starts, so the last matching line holds the newest code;
        // last throws if no code was sent to the mobile.
        val line = File("target/backend.log").readLines().last { it.contains("SMS to $mobile: code ") }
        // "SMS to 13800000000: code 123456" gives "123456".
        return line.substringAfterLast("code ").trim()
    }

    @JvmStatic
    fun logout() = UserManager.loginOut()
}
