package com.calnetor.rfactivity

import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.rf_app_module_home.awaitShown
import com.calnetor.rfactivity.coupon.CouponListActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class HomeCouponListTest {

    @Test
    fun couponListShowsTheRaiseProductsLowRiskFirstAndTheCountReceived() {
        val screen = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        // The order check below compares positions in shown, so it holds only while shown follows
        // the on-screen order.
        val shown = awaitShown(screen.window.decorView, "已获得 0 张加息券", "稳盈纯债债券A", "近一年涨跌幅", "远航成长混合A")
        // the stand-in lists the lowest risk first: the mixed fund comes after the bond fund
        assertTrue(shown.indexOf("稳盈纯债债券A") < shown.indexOf("远航成长混合A"))
    }

    companion object {
        /**
         * JUnit needs a static method here; the backend starts once, before any activity of the
         * class is built.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
