package com.calnetor.irobot

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until [condition] holds, failing after about 10 s. */
fun waitFor(condition: () -> Boolean) {
    val until = System.currentTimeMillis() + 10_000
    while (!condition()) {
        // Checked before each idle, so a condition that never holds fails at about 10 s and does
        // not hang.
        assertTrue("timed out", System.currentTimeMillis() < until)
        shadowOf(Looper.getMainLooper()).idle()
        // The sleep gives background threads time to post their results to the looper.
        Thread.sleep(50)
    }
}
