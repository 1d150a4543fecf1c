/*
 * Drives the callNetwork extension on a bare ViewModel: the first lambda is the call, and the
 * second receives any Exception the call throws. Both tests wait on a latch because the call runs
 * off the test thread, and asserting before it finishes would read unset values.
 */
package com.calnetor.iia.module_common

import android.app.Application
import android.os.Looper
import androidx.lifecycle.ViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CallNetworkTest {

    /**
     * An empty ViewModel is enough, since callNetwork only needs a ViewModel receiver.
     */
    private class TestViewModel : ViewModel()

    @Test
    fun successRunsTheCallOffTheMainThread() {
        val latch = CountDownLatch(1)
        var thread: Thread? = null
        var caught: Exception? = null
        TestViewModel().callNetwork({
            thread = Thread.currentThread()
            latch.countDown()
        }, { caught = it })
        /**
         * The five-second limit turns a call that never runs into a failed assertion instead of a
         * hung test.
         */
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        assertNotSame(Looper.getMainLooper().thread, thread)
        assertEquals(null, caught)
    }

    @Test
    fun failureGoesToTheCatchBlock() {
        val latch = CountDownLatch(1)
        var caught: Exception? = null
        // The exception thrown inside the call must reach the catch lambda unchanged, message
        // included.
        TestViewModel().callNetwork({ throw IllegalStateException("no network") }, {
            caught = it
            latch.countDown()
        })
        assertTrue(latch.await(5, TimeUnit.SECONDS))
        assertEquals("no network", caught?.message)
    }
}
