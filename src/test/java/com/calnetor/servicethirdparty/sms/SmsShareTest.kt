/*
 * Checks that a link share through SmsShare starts the SMS composer with a body built from the
 * title and the URL.
 */
package com.calnetor.servicethirdparty.sms

import android.app.Activity
import android.app.Application
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SmsShareTest {

    @Test
    fun linkShareOpensTheSmsComposerWithTitleAndUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The arguments are the URL, a zero, the title and the description. The expected body is
        // the title, a full-width colon and the URL, so the description is left out.
        SmsShare().web(activity, "https://example.com/fund/1", 0, "好基金", "描述不发送")

        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, intent.action)
        assertEquals("smsto:", intent.data.toString())
        assertEquals("好基金：https://example.com/fund/1", intent.getStringExtra("sms_body"))
    }
}
