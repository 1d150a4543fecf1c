/*
 * Exercises HomeActivityViewModel and the title bar's sign-in entry against the backend started
 * once for the class. The pop-up test clears the stored show times, then moves IiaTimeManager's
 * server clock forward while keeping its offset to the local clock, and restores it in finally.
 * The sign-in test binds HomeTitleWrapper to an inflated home layout and watches the red dot as
 * HomeTitleViewModel's data changes.
 */
package com.calnetor.rf_app_module_home

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_storage.SPUtils
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.rf_app_module_home.v2.HomeTitleViewModel
import com.calnetor.rf_app_module_home.v2.HomeTitleWrapper
import com.calnetor.rf_app_module_home.v2.activity.HomeActivityViewModel
import com.calnetor.rf_app_module_home.v2.common.bean.RfHomeSignEntryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The rules the home cards rest on: the pop-up's interval, the gift's closing, the sign-in entry's red dot. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class HomeRulesTest {

    @Test
    fun popupShowsOncePerIntervalAndTheGiftStaysUntilClosed() {
        // Clears the stored show times so an earlier run cannot hold back the first pop-up and
        // gift.
        for (key in listOf("HOME_VIEW_MODEL_DIALOG_SHOW_TIME_V2", "HOME_VIEW_MODEL_GIFT_SHOW_TIME_V2")) {
            SPUtils.getInstance().remove(Utils.getContext(), key, RfHome.INSTANCE)
        }
        // The server clock's lead over the local one, kept so the clock can be moved and then put
        // back.
        val offset = IiaTimeManager.getServerTimeStamp() - System.currentTimeMillis()
        val vm = HomeActivityViewModel()
        vm.refresh()
        assertEquals("P1", awaitValue { vm.dialogShow.value }.id)
        assertEquals("G1", awaitValue { vm.giftShow.value }.id)

        vm.refresh() // within the stand-in's one day: no second pop-up, the gift is still there
        // Idles at least once so the second refresh's result lands, and passes once dialogShow is
        // null.
        awaitValue { if (vm.dialogShow.value == null) true else null }
        assertEquals("G1", vm.giftShow.value?.id)

        vm.onGiftClicked()
        // 25 × 3,600,000 = 90,000,000 ms ahead of the current server time.
        IiaTimeManager.setServerTimeStamp(System.currentTimeMillis() + offset + 25 * 3_600_000L)
        try {
            vm.refresh() // a day later the pop-up shows again; the gift closed 25 h ago too (its interval is 12 h)
            assertEquals("P1", awaitValue { vm.dialogShow.value }.id)
            assertEquals("G1", awaitValue { vm.giftShow.value }.id)
        } finally {
            // Puts back the original offset even if an assertion fails, so later tests see the
            // usual server time.
            IiaTimeManager.setServerTimeStamp(System.currentTimeMillis() + offset)
        }
    }

    @Test
    fun signEntryRedDotShowsWhileOpenForGuestsAndForUsersWithSomethingToDo() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = LayoutInflater.from(activity).inflate(R.layout.rf_app_home_v2_main_fragment, null)
        // The wrapper is kept for its effect on the dot, which then follows vm.data; its callback
        // is empty.
        HomeTitleWrapper(activity, root, activity.supportFragmentManager) { }
        val vm = ViewModelProvider(activity).get(HomeTitleViewModel::class.java)
        val dot = root.findViewById<View>(R.id.sign_red_point)

        vm.getSignEntryData() // a guest: the stand-in's activity is open
        assertEquals(true, awaitValue { vm.data.value }.isOpen)
        assertEquals(View.VISIBLE, dot.visibility)

        TestLogin.login("13800230001")
        try {
            // Cleared first so awaitValue waits for the logged-in answer rather than returning the
            // guest's.
            vm.data.value = null
            vm.getSignEntryData() // a user who has not signed in today
            val entry = awaitValue { vm.data.value }
            assertEquals(false, entry.isCurrentDateChecked)
            assertEquals(true, entry.isShow)
            assertEquals(View.VISIBLE, dot.visibility)

            // setValue on the main thread reaches active observers at once, so the dot can be
            // checked without idling.
            vm.data.value = RfHomeSignEntryBean(true, false, false, false, true)
            assertEquals(View.GONE, dot.visibility)
            vm.data.value = RfHomeSignEntryBean(false, false, false, true, false)
            assertEquals(View.GONE, dot.visibility)
        } finally {
            TestLogin.logout()
        }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
