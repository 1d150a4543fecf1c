/*
 * Registers one subscriber with the shared bus and posts events from the test thread and from a
 * worker thread, checking which handlers run and on which thread. Handlers are chosen by the type
 * of their single parameter and run on the thread their Subscribe threadMode asks for. After
 * unregister, posting no longer reaches the object.
 */
package com.calnetor.common_bus

import android.app.Application
import android.os.Looper
import com.calnetor.common_bus.event.AppFromBackGroundEvent
import com.calnetor.common_bus.event.AppToBackGroundEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BusManagerTest {

    class Subscriber {
        val got = mutableListOf<Any>()
        var ioThread: Thread? = null
        val ioDone = CountDownLatch(1)
        var mainThread: Thread? = null

        @Subscribe
        fun onFront(e: AppFromBackGroundEvent) {
            got.add(e)
        }

        @Subscribe(threadMode = ThreadMode.IO)
        fun onBack(e: AppToBackGroundEvent) {
            ioThread = Thread.currentThread()
            ioDone.countDown()
        }

        /**
         * It takes the IEvent supertype, so a posted AppFromBackGroundEvent reaches it as well as
         * onFront. It only records its thread, which must be the main looper's.
         */
        @Subscribe(threadMode = ThreadMode.MAIN_THREAD)
        fun onAny(e: IEvent) {
            mainThread = Thread.currentThread()
        }
    }

    @Test
    fun postReachesMatchingSubscribersOnTheAskedThread() {
        val s = Subscriber()
        BusManager.getBus().register(s)
        val front = AppFromBackGroundEvent(null)
        BusManager.getBus().post(front)
        // onFront has already run by the time post returns, so delivery in the default mode from
        // the main thread happens inside the post call.
        assertEquals(listOf<Any>(front), s.got)
        assertSame(Looper.getMainLooper().thread, s.mainThread)

        BusManager.getBus().post(AppToBackGroundEvent(null))
        assertTrue(s.ioDone.await(5, TimeUnit.SECONDS))
        assertNotSame(Looper.getMainLooper().thread, s.ioThread)
        // got still holds one event, because onFront takes only AppFromBackGroundEvent and the
        // background event never reaches it.
        assertEquals(1, s.got.size)

        s.mainThread = null
        val worker = Thread { BusManager.getBus().post(AppFromBackGroundEvent(null)) }
        worker.start()
        worker.join()
        // A post from a worker thread hands MAIN_THREAD handlers to the main looper. Robolectric
        // runs them only when this paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(Looper.getMainLooper().thread, s.mainThread)

        BusManager.getBus().unregister(s)
        BusManager.getBus().post(AppFromBackGroundEvent(null))
        // got holds the first post and the worker's post; the post made after unregister adds
        // nothing.
        assertEquals(2, s.got.size)
    }
}
