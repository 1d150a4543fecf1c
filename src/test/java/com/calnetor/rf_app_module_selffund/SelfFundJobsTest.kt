/*
 * Runs the self-fund tab's view models as a logged-in user against the backend from
 * StandInBackend.start(), reading results through await. The index tests also import that polling
 * helper. Each test logs in under its own number, adds funds through SelfFundManager.addSelfFund
 * where it needs them, then drives a view model and polls its LiveData. The @After hook logs out
 * and waits for SelfFundManager's market list cache to empty, so the next test does not inherit
 * the previous user's funds. Direct calls into SelfFundManager run inside runBlocking.
 */
package com.calnetor.rf_app_module_selffund

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.branenix.http.MultiPageEntity
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.calnetor.rf_app_module_selffund.edit.fund.SelfFundEditViewModel
import com.calnetor.rf_app_module_selffund.main.comblist.SelfCombListViewModel
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListViewModel
import com.calnetor.rf_app_module_selffund.main.news.SelfNewsActivity
import com.calnetor.rf_app_module_selffund.main.news.SelfNewsViewModel
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfImportantTransactionViewModel
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfTransactionViewModel
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The self-fund tab's jobs for a logged-in user, through the tab's view models and SelfFundManager to the
 * stand-in backend. Each test logs in its own mobile number and logs out at the end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class SelfFundJobsTest {

    companion object {
        /**
         * Starts the backend once before the first test of the class.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()

        /**
         * Polls get until it returns non-null, for at most ten seconds of wall time. Each round
         * idles the main looper so pending main-thread tasks such as LiveData posts and callbacks
         * run, then reads the value, then sleeps 50 ms so work on other threads can progress. Null
         * means not ready yet, so a condition must be wrapped as true.takeIf or true.takeUnless.
         * On timeout it throws an AssertionError naming what.
         */
        fun <T> await(what: String, get: () -> T?): T {
            val end = System.currentTimeMillis() + 10_000
            while (System.currentTimeMillis() < end) {
                // Main-looper tasks, including values posted to LiveData, run here before the
                // read.
                shadowOf(Looper.getMainLooper()).idle()
                get()?.let { return it }
                Thread.sleep(50)
            }
            throw AssertionError("timed out waiting for $what")
        }
    }

    @Before
    fun agree() = AppPrivacyManager.restoreAgreeStatus()

    @After
    fun logout() {
        // Logging out starts the cache drop that the next line waits for.
        TestLogin.logout()
        // the self-fund caches are dropped on an IO thread; the next test's user must not see them
        await("caches dropped") { true.takeIf { SelfFundManager.getSelfFundMktListCache().isEmpty() } }
    }

    /**
     * Adds each code for the current user and asserts that addSelfFund returns 1 for each. The
     * logged-out test shows it returns 0 when no user is logged in.
     */
    private fun addFunds(vararg codes: String) = runBlocking {
        codes.forEach { assertEquals(1, SelfFundManager.addSelfFund(it, "")) }
    }

    @Test
    fun fundAddedFromTheEmptyListsRecommendationsIsListedWithItsValues() {
        TestLogin.login("13800250001")
        val model = SelfFundListViewModel()
        // visible() starts the list load, which for a user with no funds yields recommendations
        // instead.
        model.visible()
        // With no funds yet, the model offers exactly three recommendations and an empty head
        // list.
        val recommended = await("recommendations") { model.recommendList.value?.takeIf { it.size == 3 } }
        assertTrue(model.headList.value.isNullOrEmpty())
        assertTrue(recommended.all { it.yearlyChgStr.matches(Regex("[+-]?\\d+\\.\\d{2}%")) })

        // The callback writes into a nullable var, and await returns once it is set. assertTrue
        // then requires that the add succeeded, not merely that it finished.
        var added: Boolean? = null
        model.addFund(recommended[0].fundCode) { added = it }
        assertTrue(await("add") { added })
        // requestList reloads so the added fund appears in headList.
        model.requestList()
        val item = await("listed fund") { model.headList.value?.firstOrNull() }
        assertEquals(recommended[0].fundCode, item.fundCode)
        // Net value is shown with four decimals; the yearly change has two decimals and a percent
        // sign.
        assertTrue(item.latestNetValueStr, item.latestNetValueStr.matches(Regex("\\d+\\.\\d{4}")))
        assertTrue(item.increaseRecentYearStr, item.increaseRecentYearStr.matches(Regex("[+-]?\\d+\\.\\d{2}%")))
        // The listed fund's yearly change text must equal the one its recommendation showed.
        assertEquals(recommended[0].yearlyChgStr, item.increaseRecentYearStr)
    }

    @Test
    fun editScreenReordersAndDeletesFunds() {
        TestLogin.login("13800250002")
        addFunds("110011", "519066", "000198")
        val model = SelfFundEditViewModel()
        // refresh loads the three funds just added into fundListData.
        model.refresh()
        await("edit list") { model.fundListData.value?.takeIf { it.size == 3 } }

        // Moves 000198 to position 0, and the other two keep their relative order.
        model.changeFundPos("000198", 0)
        await("moved") { model.fundListData.value?.takeIf { it.first().fundCode == "000198" } }
        // Reads the list back from SelfFundManager, so the new order is checked where it is kept
        // and not only in the view model's LiveData.
        val fresh = runBlocking { SelfFundManager.getSelfFundMktListSafe() }
        assertEquals(listOf("000198", "110011", "519066"), fresh.map { it.fundCode })

        // Selects 110011 using the manager's own item. Deleting the selection must remove it from
        // both the screen list and the manager, then empty curSelectList.
        model.changeCellSelect(fresh.first { it.fundCode == "110011" }, true)
        model.deleteSelectList()
        await("deleted") { model.fundListData.value?.takeIf { it.size == 2 } }
        assertEquals(listOf("000198", "519066"), runBlocking { SelfFundManager.getSelfFundMktListSafe() }.map { it.fundCode })
        assertTrue(model.curSelectList.isEmpty())
    }

    @Test
    fun comboIsAddedFromTheRecommendationsAndRemoved() {
        TestLogin.login("13800250003")
        val model = SelfCombListViewModel()
        model.visible()
        val recommended = await("combo recommendations") { model.recommendList.value?.takeIf { it.isNotEmpty() } }
        // Later steps find the combo by its scenarioId.
        val id = recommended[0].scenarioId

        var added: Boolean? = null
        model.addComb(id) { added = it }
        assertTrue(await("add combo") { added })
        model.requestList()
        val combo = await("listed combo") { model.list.value?.firstOrNull { it.scenarioId == id } }
        // The listed combo's portfolioName must equal the recommendation's robowmName.
        assertEquals(recommended[0].robowmName, combo.portfolioName)
        assertTrue(combo.portfolioNavStr, combo.portfolioNavStr.matches(Regex("\\d+\\.\\d{4}")))
        // isSelfComb turns true after the add and false again after the remove.
        assertTrue(model.isSelfComb(id))

        var removed: Boolean? = null
        model.removeComb(id) { removed = it }
        assertTrue(await("remove combo") { removed })
        model.requestList()
        // Waits until the reloaded list no longer holds the id.
        await("emptied") { model.list.value?.takeIf { list -> list.none { it.scenarioId == id } } }
        assertFalse(model.isSelfComb(id))
    }

    @Test
    fun selfNewsAndTransactionsFollowTheUsersFunds() {
        TestLogin.login("13800250004")
        // The user follows only 005827, so news, abnormal moves and major events must all concern
        // that one fund.
        addFunds("005827")

        val news = SelfNewsViewModel()
        news.requestList(1, false, "", "")
        val items: List<SelfNewsListBean> = await("self news") { news.list.value?.list?.takeIf { it.isNotEmpty() } }
        // Every news item must name exactly that one fund.
        assertTrue(items.all { n -> n.newsFunds.map { it.fundCode } == listOf("005827") })
        // effectiveTime never rises down the list, so the newest item comes first.
        assertTrue(items.zipWithNext().all { (a, b) -> a.effectiveTime >= b.effectiveTime })

        val moves = SelfTransactionViewModel()
        moves.start()
        val abnormal = await("abnormal moves") { moves.listData.value?.takeIf { it.isNotEmpty() } }
        // Exactly ten abnormal moves are expected.
        assertEquals(10, abnormal.size)
        assertTrue(abnormal.all { it.securityCode == "005827" })
        // A move with abnormalType 1 must have navFallPercentage at or below -0.015. Every other
        // move must have navRisePercentage at or above 0.015.
        assertTrue(abnormal.all { if (it.abnormalType == 1) it.abnormalDetails.navFallPercentage <= -0.015 else it.abnormalDetails.navRisePercentage >= 0.015 })

        val events = SelfImportantTransactionViewModel()
        events.start()
        val important = await("major events") { events.listData.value?.takeIf { it.isNotEmpty() } }
        // Major events must belong to the followed fund and carry an event time.
        assertTrue(important.all { it.fundCode == "005827" && it.eventTime != null })
    }

    @Test
    fun selfNewsKeepsItsItemsWhenLoadingMoreFails() {
        TestLogin.login("13800250007")
        addFunds("005827")
        // Building the screen starts the first page load.
        val screen = Robolectric.buildActivity(SelfNewsActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.sf_news_ry)
        // Records the row count once the first page is shown.
        val shown = await("self news") { list.adapter?.itemCount?.takeIf { it > 0 } }
        val refresh = screen.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // All four touch events share t as both their down time and event time.
        val t = SystemClock.uptimeMillis()
        // pull up past the footer to load more
        listOf(MotionEvent.ACTION_DOWN to 400f, MotionEvent.ACTION_MOVE to 350f, MotionEvent.ACTION_MOVE to 100f, MotionEvent.ACTION_UP to 100f)
            .forEach { (action, y) -> refresh.onTouchEvent(MotionEvent.obtain(t, t, action, 100f, y, 0)) }
        // the page that the view model posts when the request fails (no network)
        ViewModelProvider(screen)[SelfNewsViewModel::class.java].list.value = MultiPageEntity()
        // The failed page must not clear the rows already shown, so the adapter count stays at the
        // value recorded before the pull.
        assertEquals(shown, list.adapter!!.itemCount)
        assertEquals(View.VISIBLE, refresh.visibility)
    }

    @Test
    fun majorEventsWithNoSelfFundsShowTheEmptyState() {
        TestLogin.login("13800250005")
        val events = SelfImportantTransactionViewModel()
        events.start()
        // await skips LOADING, so the first settled status must be NO_DATA for a user who has no
        // funds.
        assertEquals(BasePageViewModel.EStatus.NO_DATA, await("status") { events.status.value?.takeIf { it != BasePageViewModel.EStatus.LOADING } })
    }

    @Test
    fun loggedOutUserHasNoListAndCannotAdd() {
        // No login here, unlike every other test in the class.
        val model = SelfFundListViewModel()
        model.visible()
        // refreshState 0 counts as unsettled, so await waits for any other value.
        await("state") { model.refreshState.value?.takeIf { it != 0 } }
        assertTrue(model.headList.value.isNullOrEmpty())
        // With no user logged in, addSelfFund returns 0 and SelfFundManager's list stays empty.
        assertEquals(0, runBlocking { SelfFundManager.addSelfFund("110011", "") })
        assertTrue(runBlocking { SelfFundManager.getSelfFundMktListSafe() }.isEmpty())
    }
}
