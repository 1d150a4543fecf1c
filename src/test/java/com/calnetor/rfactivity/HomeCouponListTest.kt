/*
 * Opens the coupon screens against the backend started once by StandInBackend.start(). The coupon
 * list is checked through the texts it renders, and the rate-coupon screen through the intent its
 * rules button starts. awaitShown waits for the given texts under the decor view and returns the
 * shown text, whose positions the first test compares.
 */
package com.calnetor.rfactivity

import android.content.Intent
import android.view.View
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestRouter
import com.calnetor.irobot.waitFor
import com.calnetor.rf_app_module_home.awaitShown
import com.calnetor.rfactivity.coupon.CouponListActivity
import com.calnetor.rfactivity.coupon.CouponedListActivity
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class HomeCouponListTest {

    @Test
    fun couponListShowsTheRaiseProductsLowRiskFirstAndTheCountReceived() {
        val screen = Robolectric.buildActivity(CouponListActivity::class.java).setup().get()
        // The count received, two fund names and the yearly change label must all appear.
        val shown = awaitShown(screen.window.decorView, "已获得 0 张加息券", "稳盈纯债债券A", "近一年涨跌幅", "远航成长混合A")
        // the stand-in lists the lowest risk first: the mixed fund comes after the bond fund
        assertTrue(shown.indexOf("稳盈纯债债券A") < shown.indexOf("远航成长混合A"))
    }

    @Test
    fun rateCouponRulesButtonOpensTheRulesPage() {
        TestRouter.useThisTestsApplication()
        val screen = Robolectric.buildActivity(CouponedListActivity::class.java).setup().get()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Drains the intents started during setup, so the next one read comes from the click.
        while (app.nextStartedActivity != null) Unit
        val rules = ArrayList<View>()
        // single() fails unless exactly one view carries the rules text.
        screen.window.decorView.findViewsWithText(rules, "加息规则", View.FIND_VIEWS_WITH_TEXT)
        rules.single().performClick()
        var started: Intent? = null
        // Polls until the click's intent has been recorded.
        waitFor { started = app.nextStartedActivity; started != null }
        // The rules page is opened by a url extra that carries the rateV2 activity and an offset.
        assertTrue(started!!.getStringExtra("url")!!.contains("/activity/rules?activity=rateV2&offset="))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
