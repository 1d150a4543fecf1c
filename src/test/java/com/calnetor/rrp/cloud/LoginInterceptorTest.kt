/*
 * Drives LoginInterceptor directly, with no router, and checks which route paths it lets through.
 * The route helper turns whichever callback the interceptor calls into one string, so each test
 * compares a single value. Each test sets the static quick-login flag itself, because that flag is
 * shared across tests.
 */
package com.calnetor.rrp.cloud

import android.app.Application
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.calnetor.rrp.cloud.common.LoginInterceptor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginInterceptorTest {

    private fun route(path: String): String {
        // Stays empty if process returns without calling either callback, so a deferred answer
        // shows up as a failed comparison.
        var result = ""
        val interceptor = LoginInterceptor()
        interceptor.init(RuntimeEnvironment.getApplication())
        interceptor.process(Postcard(path, null), object : InterceptorCallback {
            override fun onContinue(postcard: Postcard) { result = "continue:" + postcard.path }
            override fun onInterrupt(exception: Throwable?) { result = "interrupt" }
        })
        return result
    }

    @Test
    fun codeLoginGoesOnWhenQuickLoginIsOff() {
        CalneTorCloud.enableQuickLogin = false
        assertEquals("continue:/dycloud/mobile/input", route("/dycloud/mobile/input"))
    }

    @Test
    fun otherRoutesAreNotTouched() {
        CalneTorCloud.enableQuickLogin = true
        assertEquals("continue:/dycloud/verify/sms", route("/dycloud/verify/sms"))
    }
}
