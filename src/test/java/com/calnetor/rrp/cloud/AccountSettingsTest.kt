package com.calnetor.rrp.cloud

import android.Manifest
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.calnetor.common_cloud.user.ELoginType
import com.calnetor.common_cloud.user.User
import com.calnetor.common_cloud.user.UserManager
import com.calnetor.common_view.widget.DYTitleBar
import com.calnetor.irobot.R
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.TestRouter
import com.calnetor.irobot.waitFor
import com.calnetor.rrp.cloud.user.common.utils.SmsTimerUtils
import com.calnetor.rrp.cloud.user.deregister.DeregisterActivity
import com.calnetor.rrp.cloud.user.deregister.DeregisterCancelActivity
import com.calnetor.rrp.cloud.user.info.UserInfoActivity
import com.calnetor.rrp.cloud.user.password.PasswordResetActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screens against the stand-in: password reset, profile edit, deregister and its cancel. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class AccountSettingsTest {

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
     * Runs even after a failing test, so no login carries into the next.
     */
    @After
    fun logout() = TestLogin.logout()

    @Test
    fun passwordResetWithTheSmsCodeLetsThePasswordLogIn() {
        TestLogin.login("13800220003")
        val intent = Intent(app, PasswordResetActivity::class.java)
                .putExtra("processType", "SET_PWD").putExtra("phoneNumber", "13800220003")
        val screen = Robolectric.buildActivity(PasswordResetActivity::class.java, intent).setup().get()
        // The screen sends the code on open: the test waits for the send toast without tapping
        // anything.
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        screen.findViewById<EditText>(R.id.etCode).setText(TestLogin.smsCode("13800220003"))
        screen.findViewById<EditText>(R.id.et_password_01).setText("abc12345")
        // Both password fields get the same value, so they match.
        screen.findViewById<EditText>(R.id.et_password_02).setText("abc12345")
        // Submitting here is the title bar's right text, not a button in the form.
        screen.findViewById<DYTitleBar>(R.id.common_title_bar).rightTextView.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "密码设置成功" }

        // Logging out first means the password login below can only succeed with the newly stored
        // password.
        TestLogin.logout()
        UserManager.sendLoginRequestV2(ELoginType.PASSWORD_TYPE, "13800220003", "abc12345", "", null).blockingFirst()
        assertTrue(User.isLogin())
    }

    @Test
    fun profileEditIsSavedAndReadBack() {
        TestLogin.login("13800220004")
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        val nickname = screen.findViewById<EditText>(R.id.edt_nick_name)
        // Waiting for the loaded nickname keeps the screen's own load from overwriting the edit
        // below.
        waitFor { nickname.text.toString() == "用户0004" }
        nickname.setText("稳健投资人")
        screen.findViewById<EditText>(R.id.edt_good_at).setText("指数基金定投")
        // Saving here is the title bar's right button, unlike the right text on the password
        // screen.
        screen.findViewById<DYTitleBar>(R.id.common_title_bar).rightButton.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "修改成功！" }

        // Read back from the server, so the check covers what was saved rather than what the
        // screen shows.
        val profile = UserManager.requestProfile("nrrp", "").blockingFirst().data
        assertEquals("稳健投资人", profile.nickName)
        // The good-at field is stored as famous.
        assertEquals("指数基金定投", profile.famous)
    }

    @Test
    fun takingAProfilePhotoHandsTheCameraAFileOfTheApp() {
        TestLogin.login("13800220008")
        // Granted before the screen opens, so the photo path runs without a permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        screen.findViewById<View>(R.id.rl_profile_picture).performClick()
        // The picker is a dialog, polled until its take-photo entry exists.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tv_takePhoto) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_takePhoto).performClick()
        // Robolectric records the camera request instead of running it, so its intent can be
        // inspected.
        val camera = shadowOf(screen).nextStartedActivityForResult
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Only the scheme and authority are compared; the file path under the provider may change.
        assertEquals("content://com.calnetor.irobot.fileprovider", "${output.scheme}://${output.authority}")
    }

    @Test
    fun deregisterWithTheSmsCodeAndCancelIt() {
        TestLogin.login("13800220005")
        val screen = Robolectric.buildActivity(DeregisterActivity::class.java).setup().get()
        // Unlike the password screen, this one sends the code only when asked.
        screen.findViewById<View>(R.id.tv_btn_get).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "发送成功" }
        screen.findViewById<EditText>(R.id.et_code).setText(TestLogin.smsCode("13800220005"))
        screen.findViewById<View>(R.id.tv_confirm).performClick()
        // The confirm tap opens a dialog, and its confirming button is found by text.
        clickText(ShadowDialog.getLatestDialog().window!!.decorView, "确认注销")
        waitFor { findText(ShadowDialog.getLatestDialog().window!!.decorView, "注销申请待审核，15个自然日内完成，即将跳转到首页") != null }
        // The server now records a submit time for the request.
        assertNotNull(UserManager.requestDeregisterInfo().blockingFirst().content.submitTime)

        val cancel = Robolectric.buildActivity(DeregisterCancelActivity::class.java).setup().get()
        val tips = cancel.findViewById<TextView>(R.id.tv_tips)
        // The tips appear only after the screen loads the pending request.
        waitFor { tips.visibility == View.VISIBLE && tips.text.contains("申请注销") }
        clickText(cancel.window.decorView, "撤回注销申请")
        waitFor { ShadowToast.getTextOfLatestToast() == "撤回注销申请成功！您可以继续正常使用示例应用账号！" }
        assertNull(UserManager.requestDeregisterInfo().blockingFirst().content.submitTime)
        // Withdrawal clears both the server's submit time and the local token's in-process flag.
        assertEquals(false, User.getTokenBean().isDeregisterInProcess)
    }

    private fun findText(root: View, text: String): TextView? {
        // Only the view's own visibility is checked, not that of its parents.
        if (root is TextView && root.text.toString() == text && root.visibility == View.VISIBLE) return root
        // Depth first, returning the first match found.
        if (root is ViewGroup) for (i in 0 until root.childCount) findText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun clickText(root: View, text: String) {
        // Idling before the search lets pending layout and dialog work finish; idling after runs
        // what the click posted.
        shadowOf(Looper.getMainLooper()).idle()
        // Fails if the text is absent, or if performClick returns false because the view has no
        // click listener.
        assertTrue(findText(root, text)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
