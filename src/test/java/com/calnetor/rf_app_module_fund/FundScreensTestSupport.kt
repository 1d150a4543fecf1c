package com.calnetor.rf_app_module_fund

import android.os.Looper
import com.branenix.utils.MMKVUtils
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.TestRouter
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [done] holds, for up to ~10 s. */
internal fun awaitMain(what: String, done: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (true) {
        // Idling runs queued main-thread work, and the sleep lets background threads post their
        // results.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        // The deadline is checked after done(), so a last pass can still succeed.
        if (System.currentTimeMillis() > until) fail("timed out waiting for $what")
        Thread.sleep(50)
    }
}

/** The state a user has once past the privacy dialog and the guide (ARouter on this test's Application). */
internal fun agreedAndStarted() {
    TestRouter.useThisTestsApplication()
    AppPrivacyManager.restoreAgreeStatus()
    MMKVUtils.getInstance().setFirstRun(false)
}
