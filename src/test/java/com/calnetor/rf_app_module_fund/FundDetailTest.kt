/*
 * Drives the fund detail page through Robolectric for two funds and checks the trade buttons each
 * fund's state leads to. For a fund that cannot be bought, a logged-in user toggles the listing
 * subscription and the self-fund mark. A second page opened on the same fund must then show each
 * change, so the state outlives the first page. Login is undone after every test.
 */
package com.calnetor.rf_app_module_fund

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.calnetor.iia.module_common.base.x5webview.base.BaseX5WebView
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.rf_app_module_fund.detail.fund.RfFundDetailActivity
import org.junit.After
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
class FundDetailTest {

    companion object {
        /**
         * Starts the backend once for the whole class.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    /**
     * Runs after each test so a login from one test never carries into the next.
     */
    @After
    fun logout() = TestLogin.logout()

    /**
     * Builds the page for one fund code, passed as the fundCode extra. setup() takes the page
     * through create, start and resume so its loads begin.
     */
    private fun open(code: String): RfFundDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), RfFundDetailActivity::class.java).putExtra("fundCode", code)
        return Robolectric.buildActivity(RfFundDetailActivity::class.java, intent).setup().get()
    }

    @Test
    fun aFundThatCannotBeBoughtOffersSimilarFundsASubscriptionAndTheSelfFunds() {
        agreedAndStarted()
        TestLogin.login("13800260001")
        val page = open("096001")
        val web = page.findViewById<BaseX5WebView>(R.id.common_webview)
        // The embedded page must point at the fund info path for the same code, with the nav bar
        // hidden.
        assertTrue(web.url.endsWith("/fund/info?fundCode=096001&hideNavBar=1"))
        val buy = page.findViewById<View>(R.id.rf_fund_tv_buy)
        val similar = page.findViewById<View>(R.id.find_similar_fund)
        val subscribe = page.findViewById<TextView>(R.id.subscribe_shelf_tips)
        // Buy and similar-funds are waited for together, since both follow the fund's trade state.
        awaitMain("the trade state") { similar.visibility == View.VISIBLE && buy.visibility == View.GONE }
        assertEquals(View.VISIBLE, subscribe.visibility)
        awaitMain("the subscription state") { subscribe.text == "订阅上架提醒" }

        subscribe.performClick()
        awaitMain("the subscription") { subscribe.text == "取消订阅" }
        // A fresh page on the same fund reads the subscription again rather than sharing the first
        // page's views.
        val again = open("096001").findViewById<TextView>(R.id.subscribe_shelf_tips)
        awaitMain("the kept subscription") { again.text == "取消订阅" }

        // The cancellation goes through the second page; the first page's label is not checked
        // again.
        again.performClick()
        awaitMain("the cancellation") { again.text == "订阅上架提醒" }

        val add = page.findViewById<TextView>(R.id.rf_fund_detail_add)
        awaitMain("the self-fund state") { add.text == "加自选" }
        add.performClick()
        awaitMain("the fund in the self-funds") { add.text == "删自选" && add.isSelected }
        val reopened = open("096001").findViewById<TextView>(R.id.rf_fund_detail_add)
        awaitMain("the kept self-fund") { reopened.text == "删自选" }
    }

    /**
     * Logged out, a fund open in both channels must show a selected buy button and the regular
     * investment button, and no listing subscription.
     */
    @Test
    fun aFundOnSaleInBothChannelsShowsBuyAndRegularInvestment() {
        agreedAndStarted()
        val page = open("110011")
        val buy = page.findViewById<View>(R.id.rf_fund_tv_buy)
        awaitMain("the trade state") { buy.visibility == View.VISIBLE && buy.isSelected }
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.tv_btn_ding_tou).visibility)
        assertEquals(View.GONE, page.findViewById<View>(R.id.subscribe_shelf_tips).visibility)
    }
}
