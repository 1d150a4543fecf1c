/*
 * Checks the input rules behind the login and password screens: mobile and mail format, the
 * password pattern, and the listener events of the six-digit code field. Robolectric supplies the
 * application context that the code field needs.
 */
package com.calnetor.rrp.cloud

import android.app.Application
import com.calnetor.rrp.cloud.user.common.utils.MailUtils
import com.calnetor.rrp.cloud.user.common.utils.MobileUtils
import com.calnetor.rrp.cloud.user.common.view.VerifyCodeEditText
import com.calnetor.rrp.cloud.user.setting.PwdCheckUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRulesTest {

    @Test
    fun phoneNumbersAreElevenDigitMainlandMobiles() {
        // A leading 1 followed by 3 is accepted. A second digit of 2, only ten digits, or null are
        // all rejected.
        assertTrue(MobileUtils.isMobilePhone("13812345678"))
        assertFalse(MobileUtils.isMobilePhone("12812345678"))
        assertFalse(MobileUtils.isMobilePhone("1381234567"))
        assertFalse(MobileUtils.isMobilePhone(null))
        assertTrue(MailUtils.isEmail("user@corp.example"))
        assertFalse(MailUtils.isEmail("user@corp"))
    }

    @Test
    fun passwordsNeedLettersAndDigitsEightToTwenty() {
        // Eight characters mixing letters and digits pass. Letters only, an embedded space, or 21
        // characters ("a1" plus 19) fail.
        assertTrue(PwdCheckUtils.checkPwdPattern("abc12345"))
        assertFalse(PwdCheckUtils.checkPwdPattern("abcdefgh"))
        assertFalse(PwdCheckUtils.checkPwdPattern("1234567a b"))
        assertFalse(PwdCheckUtils.checkPwdPattern("a1" + "x".repeat(19)))
    }

    @Test
    fun codeInputFinishesAtSixDigits() {
        val input = VerifyCodeEditText(RuntimeEnvironment.getApplication())
        val events = ArrayList<String>()
        input.setContentChangeListener(object : VerifyCodeEditText.ContentChangeListener {
            override fun onChange(currString: String) { events.add("change:$currString") }
            override fun onNull() { events.add("null") }
            override fun onFinished(currString: String) { events.add("finished:$currString") }
        })
        // Five digits report a change. Seven digits are cut to the first six and report only
        // finished, with no change event. Clearing reports null and leaves the text empty.
        input.setText("12345")
        input.setText("1234567")
        input.removeAllPwd()
        assertEquals(listOf("change:12345", "finished:123456", "null"), events)
        assertEquals("", input.passString)
    }
}
