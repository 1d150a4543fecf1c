package com.calnetor.irobot.lock

import android.app.Activity
import android.app.Application
import com.calnetor.irobot.view.LockActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LockUtilsTest {

    @Test
    fun lockPasswordIsStoredAsItsMd5PaddedTo32Digits() {
        // MD5 of "abc" is written as 32 lower-case hex digits.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", LockUtils.getMd5Hash("abc"))
        // this digest starts with a zero, which BigInteger drops
        assertEquals("0cc175b9c0f1b6a831c399e269772661", LockUtils.getMd5Hash("a"))
    }

    @Test
    fun aForcedLockAsksForThePatternOnTheNextScreen() {
        val lock = AppLockManager.AppLock(RuntimeEnvironment.getApplication())
        lock.setPassword("14789")
        // With the lock skipped, only the forced lock below can make the next screen ask for the
        // pattern.
        lock.skipPasswordLock()
        val start = Robolectric.buildActivity(Activity::class.java).get()
        val next = Robolectric.buildActivity(Activity::class.java).get()
        // the start screen forces the lock and hands on to the next screen
        lock.forcePasswordLock()
        // Pausing one screen and then resuming the next is the order Android uses when one screen
        // opens another.
        lock.onActivityPaused(start)
        lock.onActivityResumed(next)
        // The lock screen is started from the next screen, not from the start screen.
        assertEquals(LockActivity::class.java.name, shadowOf(next).nextStartedActivity?.component?.className)
    }
}
