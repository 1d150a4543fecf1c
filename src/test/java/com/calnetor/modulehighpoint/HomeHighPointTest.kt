/*
 * Runs the high-point screen against the local backend that StandInBackend starts once for the
 * class. A logged-in user is taken through the commitment dialog to the home content, and a
 * logged-out user switches the trade channel without a crash. Login and logout go through
 * TestLogin, and awaitValue and awaitShown poll until the wanted dialog or texts appear.
 */
package com.calnetor.modulehighpoint

import android.os.Looper
import android.view.View
import com.calnetor.modulehighpoint.common.manager.FundTradeUserServiceImpl
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.rf_app_module_home.awaitShown
import com.calnetor.rf_app_module_home.awaitValue
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The shadow lets ARouter list its route classes from the class path. ARouter's utils package is
 * instrumented so that Robolectric can apply the shadow to it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class HomeHighPointTest {

    @Test
    fun highPointAsksForTheCommitmentThenShowsProductsIconsAndBanners() {
        TestLogin.login("13800230002")
        try {
            // setup takes the activity through create, start and resume, so its page loading
            // begins here.
            val screen = Robolectric.buildActivity(HighPointActivity::class.java).setup().get()
            // a user the stand-in has not recorded as a qualified investor is asked first
            val dialog = awaitValue { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // Confirming the dialog lets the screen go on to load and show its content.
            dialog.findViewById<View>(R.id.dialog_btn_positive).performClick()
            awaitShown(screen.window.decorView,
                    "私募", "合格投资者",                 // the high-end icons
                    "立即查看",                           // a product banner
                    "私募精选", "远景量化对冲一号", "近一年收益", // a section and a product with its computed return
                    "资管稳健", "3.50%~5.50%")            // a range product
        } finally {
            // Logging out in finally keeps the logged-in user from carrying into the next test,
            // whether this one passes or fails.
            TestLogin.logout()
        }
    }

    @Test
    fun aLoggedOutUserCanSwitchTheTradeChannel() {
        TestLogin.logout()
        val thread = Thread.currentThread()
        val handler = thread.uncaughtExceptionHandler
        var crash: Throwable? = null
        // The handler records any throwable that reaches it, so the assertNull below can fail on
        // it; finally restores the previous handler.
        thread.uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> crash = e }
        try {
            // Switches to type 2 with an empty callback, then idles the main looper to run any
            // work the switch posted there.
            FundTradeUserServiceImpl().switchChannelByType(2) {}
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            thread.uncaughtExceptionHandler = handler
        }
        assertNull(crash)
    }

    /**
     * BeforeClass starts the backend once before either test, so the logged-out test also has it
     * running.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
