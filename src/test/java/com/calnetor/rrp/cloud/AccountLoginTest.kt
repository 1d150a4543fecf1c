package com.calnetor.rrp.cloud

import android.app.Application
import android.content.Intent
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.calnetor.common.net.error.ServerException
import com.calnetor.common_cloud.net.interceptor.TokenInterceptor
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.irobot.R
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.TestRouter
import com.calnetor.irobot.waitFor
import com.calnetor.rrp.cloud.user.common.utils.SmsTimerUtils
import com.calnetor.rrp.cloud.user.mobile.MobileInputActivity
import com.calnetor.rrp.cloud.user.verify.VerifyCodeInputActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.BeforeClass
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Login by SMS code from the mobile input screen against the stand-in, and the token refresh on "Need login".
 * The refused refresh runs before the good one: the app reuses a refresh made in the last 15 s.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class AccountLoginTest {

    /**
     * A getter, so each test reads the application Robolectric set up for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun freshCodeMinute() {
        // as if the minute after the last code had passed: the screens send no new code within it
        SmsTimerUtils.resetCountdown()
        TestRouter.useThisTestsApplication()
    }

    /**
     * Runs after every test, even a failing one, so no login carries into the next.
     */
    @After
    fun logout() = TestLogin.logout()

    @Test
    fun a_smsCodeFromTheMobileInputScreenLogsInAndLoadsTheIdentity() {
        val codeScreen = openCodeScreen("13800220001")
        // No click follows: the test waits for login right after entering the code.
        codeScreen.findViewById<EditText>(R.id.et_verify_code).setText(TestLogin.smsCode("13800220001"))
        // All three must hold at once: logged in, the identity loaded for this mobile, and the
        // success toast.
        waitFor { User.isLogin() && User.getAccountBeanV2()?.username == "13800220001" && ShadowToast.getTextOfLatestToast() == "登录成功" }
    }

    @Test
    fun a_wrongCodeIsRefusedWithTheAppsMessage() {
        val codeScreen = openCodeScreen("13800220002")
        // Picks a code that surely differs from the real one: 000000 unless that is the real code.
        val wrong = if (TestLogin.smsCode("13800220002") == "000000") "111111" else "000000"
        codeScreen.findViewById<EditText>(R.id.et_verify_code).setText(wrong)
        waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(User.isLogin())
        // After a refusal the code field is emptied for a new try.
        assertEquals("", codeScreen.findViewById<EditText>(R.id.et_verify_code).text.toString())
    }

    @Test
    fun c_needLoginRefreshesTheTokenAndRetries() {
        TestLogin.login("13800220006")
        val token = User.getTokenBean()
        // Only the access token is spoiled, so the server refuses it while the refresh token stays
        // good and the request must refresh and retry.
        token.access_token = "unknown-to-the-server"
        User.setTokenBean(token)
        // blockingFirst waits for the retried reply; code 0 and the right mobile show the retry
        // used the new token.
        val profile = UserManager.requestProfile("nrrp", "").blockingFirst()
        assertEquals(0, profile.code)
        assertEquals("13800220006", profile.data.mobile)
        assertNotEquals("unknown-to-the-server", User.getTokenBean().access_token)
    }

    @Test
    fun b_aRefusedRefreshTokenLogsOut() {
        TestLogin.login("13800220007")
        val token = User.getTokenBean()
        token.access_token = "unknown-to-the-server"
        // With both tokens unknown, the refresh is refused too.
        token.refresh_token = "unknown-too"
        User.setTokenBean(token)
        // The refusal reaches the caller as code -403 rather than as an error, and the logout
        // lands later, hence waitFor.
        assertEquals(-403, UserManager.requestProfile("nrrp", "").blockingFirst().code)
        waitFor { !User.isLogin() }
    }

    @Test
    fun d_aJsonErrorReplyWithoutCharsetIsReported() {
        // The second interceptor ends the chain with a canned reply, so TokenInterceptor sees a
        // 200 whose JSON body has code 500 and whose media type names no charset.
        val client = OkHttpClient.Builder()
            .addInterceptor(TokenInterceptor.getInstance())
            .addInterceptor { chain ->
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body("{\"code\":500,\"message\":\"error\"}".toByteArray().toResponseBody("application/json".toMediaType())).build()
            }
            .build()
        // No network is used: the canned interceptor answers without calling proceed.
        val call = client.newCall(Request.Builder().url("https://localhost/x.json").build())
        // The error code inside the body must surface as a ServerException thrown from execute.
        assertThrows(ServerException::class.java) { call.execute() }
    }

    /** Types the mobile on the login screen, asks for a code, and opens the code screen it routes to (which sends the code). */
    private fun openCodeScreen(mobile: String): VerifyCodeInputActivity {
        val input = Robolectric.buildActivity(MobileInputActivity::class.java).setup().get()
        input.findViewById<EditText>(R.id.et_phoneNumber).setText(mobile)
        input.findViewById<CheckBox>(R.id.cb_privacy).isChecked = true
        // The tap routes to the code screen, and Robolectric records the start instead of
        // launching it, so the intent is read from the shadow application.
        input.findViewById<TextView>(R.id.tv_login).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so it is kept in next within the
        // poll.
        waitFor { next = shadowOf(app).nextStartedActivity; next != null }
        assertEquals(VerifyCodeInputActivity::class.java.name, next!!.component?.className)
        // Built by hand from the captured intent, as Robolectric does not start routed activities
        // itself.
        val screen = Robolectric.buildActivity(VerifyCodeInputActivity::class.java, next).setup().get()
        // Waiting for the send toast means a code has been issued before the caller reads it.
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        return screen
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
