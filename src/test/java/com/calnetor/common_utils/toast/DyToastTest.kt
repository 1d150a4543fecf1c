/*
 * Shows a default toast after Utils.init supplies the Application. The test then reads the toast's
 * text back from Robolectric's ShadowToast, which records the latest toast shown.
 */
package com.calnetor.common_utils.toast

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.calnetor.common_utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DyToastTest {

    @Test
    fun defaultToastShowsTheTextOnTheApplication() {
        Utils.init(RuntimeEnvironment.getApplication())
        // DyToast.toast takes no Context, so it relies on the Application given to Utils.init just
        // above.
        DyToast.toast("已保存")
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
    }
}
