/*
 * Round-trips String, Int, Long and Boolean values through SPUtils, using an IStorage whose name
 * picks the SharedPreferences file. StorageUtil.init must run first and gives SPUtils the
 * Application.
 */
package com.calnetor.common_storage

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SPUtilsTest {
    private val storage = object : IStorage {
        override fun getName() = "sp_utils_test"
    }

    @Test
    fun valuesAreReadBackFromTheStoragesFile() {
        val app = RuntimeEnvironment.getApplication()
        StorageUtil.init(app)
        val sp = SPUtils.getInstance()
        // A null Context is accepted on put. The value is still read back below with the app as
        // context, so this write does not depend on the passed Context.
        sp.put(null, "s", "text", storage)
        sp.put(app, "i", 7, storage)
        sp.put(app, "l", 9L, storage)
        sp.put(app, "b", true, storage)
        assertEquals("text", sp.get(app, "s", "", storage))
        assertEquals(7, sp.get(app, "i", 0, storage))
        assertEquals(9L, sp.get(app, "l", 0L, storage))
        assertEquals(true, sp.get(app, "b", false, storage))
        // Reading the file named by getName directly shows that SPUtils writes into that file, not
        // into one of its own.
        assertEquals(true, app.getSharedPreferences("sp_utils_test", 0).getBoolean("b", false))
        sp.remove(app, "s", storage)
        assertEquals("none", sp.get(app, "s", "none", storage))
        // A removed key and a key never written both return the caller's default.
        assertEquals(-1, sp.get(app, "s2", -1, storage))
    }
}
