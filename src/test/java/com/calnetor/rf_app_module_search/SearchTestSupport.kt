package com.calnetor.rf_app_module_search

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Idles the main looper until the value arrives (about 10 s at most). */
internal fun <T> awaitValue(read: () -> T?, accept: (T) -> Boolean): T {
    // 200 rounds 50 ms apart. Idling the main looper delivers each postValue.
    repeat(200) {
        shadowOf(Looper.getMainLooper()).idle()
        read()?.let { if (accept(it)) return it }
        Thread.sleep(50)
    }
    throw AssertionError("value not posted")
}
