/*
 * Walks the expected-return navigation from choosing a target to its result. The main screen
 * offers the recommended targets, and picking one and submitting stores it and starts the detail
 * screen. The detail screen's view model must then return funds and combos whose last-year return
 * reaches the chosen target.
 */
package com.calnetor.rf_app_module_fund

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calnetor.common_cloud.user.event.LoginEvent
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationResultBean
import com.calnetor.rf_app_module_fund.navigation.SelfFundNavigationActivity
import com.calnetor.rf_app_module_fund.navigation.detail.FundNavigationDetailActivity
import com.calnetor.rf_app_module_fund.navigation.detail.NavigationDetailViewModel
import org.junit.Assert.assertEquals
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
class FundNavigationTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    @Test
    fun aChosenExpectedReturnFindsTheFundsAndCombosThatReachedIt() {
        agreedAndStarted()
        val main = Robolectric.buildActivity(SelfFundNavigationActivity::class.java).setup().get()
        val hot = main.findViewById<LinearLayout>(R.id.rg_target_hot)
        awaitMain("the recommended targets") { hot.childCount > 0 }
        // Reads the chip labels in child order; the five targets must appear in exactly this
        // order.
        val chips = (0 until hot.childCount).map { (hot.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("3%", "5%", "8%", "10%", "15%"), chips)
        // Child 4 is the "15%" chip, so the stored return checked below is 15.0.
        hot.getChildAt(4).performClick()
        main.findViewById<TextView>(R.id.bt_submit).performClick()
        assertEquals(15.0, FundNavigationManager.getLocalExpectedReturn()!!, 0.0)
        awaitMain("the detail screen") {
            // nextStartedActivity hands out each started intent once and gives null when none is
            // left, which ends the sequence. any stops at the first intent naming the detail
            // activity.
            generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                    .any { it.component?.className == FundNavigationDetailActivity::class.java.name }
        }

        // Robolectric only records the started intent, so the detail screen is built here
        // directly, without that intent.
        val detail = Robolectric.buildActivity(FundNavigationDetailActivity::class.java).setup().get()
        val model = ViewModelProvider(detail).get(NavigationDetailViewModel::class.java)
        var result: FundNavigationResultBean? = null
        model.data.observeForever { result = it }
        awaitMain("the navigation result") { result != null }
        val funds = result!!.fundNavigateItems!!
        assertTrue(funds.isNotEmpty())
        // Returns are fractions: a 15% target means latestYearReturn of at least 0.15, while
        // expectedReturn comes back as the string "15".
        assertTrue(funds.all { it.latestYearReturn!! >= 0.15 })
        assertTrue(result!!.scenarioNavigateItems!!.all { it.latestYearReturn!! >= 0.15 })
        assertEquals("15", result!!.expectedReturn)
        // Exactly one fund may carry the best-score mark.
        assertEquals(1, funds.count { it.isScoreBest })
        assertEquals("15%", detail.findViewById<TextView>(R.id.tv_expected_return).text.toString())
        FundNavigationManager.onUserLogin(LoginEvent(null)) // the choice is per user: leave none behind
    }
}
