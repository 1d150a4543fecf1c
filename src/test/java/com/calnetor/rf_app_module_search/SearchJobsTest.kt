package com.calnetor.rf_app_module_search

import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.TestLogin
import com.calnetor.irobot.TestRouter
import com.calnetor.rf_app_module_search.common.net.ISearchRequest
import com.calnetor.rf_app_module_search.v2.SearchV2Activity
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.fund.SearchAllFundViewModel
import com.calnetor.rf_app_module_search.v2.result.hit.SearchHitView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The search jobs, through the app's own view models, network clients and screen to the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class SearchJobsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    /**
     * A getter rather than a stored field, so each test reads the application Robolectric set up
     * for it.
     */
    private val app: Application get() = RuntimeEnvironment.getApplication()

    @Test
    fun findsAFundByPartOfItsNameAndByItsCode() {
        val model = SearchAllFundViewModel()
        model.searchFund("成长")
        // The predicate waits for a list holding 110011 rather than taking the first non-null
        // post.
        val byName = awaitValue({ model.searchFundData.value }) { list -> list.any { it.fundCode == "110011" } }
        assertEquals(setOf("110011", "001938"), byName.map { it.fundCode }.toSet())
        // A partial name match marks no entry as a hit, and the result list stays shown.
        assertFalse(byName.any { it.fundHit })
        assertFalse(model.fundResultEmpty)

        model.searchFund("110011")
        // Waiting for a one-entry list matters because the name search's list stays in
        // searchFundData until the code search posts.
        val byCode = awaitValue({ model.searchFundData.value }) { it.size == 1 }
        assertEquals("远航成长混合A", byCode[0].fundName)
        // one exact hit: shown as the hit card, no result list
        assertTrue(byCode[0].fundHit)
        assertTrue(model.fundResultEmpty)
    }

    @Test
    fun keepsAndClearsTheHistoryOfTheLoggedInUser() {
        TestLogin.login("13800360001")
        // The logout in finally runs even when an assertion fails, so this login does not carry
        // into later tests.
        try {
            val model = SearchV2ViewModel()
            // Clears the server-side history first, so the two searches below are counted from an
            // empty list whatever earlier runs left.
            model.deleteSearchHistory()
            awaitValue({ serverHistory() }) { it.isEmpty() }
            model.startSearch("远航")
            awaitValue({ serverHistory() }) { it.isNotEmpty() }
            model.startSearch("纯债")
            // The query searched last comes first.
            assertEquals(listOf("纯债", "远航"), awaitValue({ serverHistory() }) { it.size == 2 })
            // The model's historyData must agree with what the server returned.
            assertEquals(listOf("纯债", "远航"), awaitValue({ model.historyData.value }) { it.size == 2 })

            model.deleteSearchHistory()
            awaitValue({ serverHistory() }) { it.isEmpty() }
            assertEquals(emptyList<String>(), awaitValue({ model.historyData.value }) { it.isEmpty() })
        } finally {
            TestLogin.logout()
        }
    }

    @Test
    fun opensTheFundFoundByItsCode() {
        TestRouter.useThisTestsApplication()
        // The key extra seeds the search at open, and a fund code gives one exact hit.
        val intent = Intent(app, SearchV2Activity::class.java).putExtra("key", "110011")
        val activity = Robolectric.buildActivity(SearchV2Activity::class.java, intent).setup().get()
        // The read returns null until a shown, filled hit name exists, and awaitValue retries on
        // null, so a predicate of true is enough.
        val name = awaitValue({
            views(activity.window.decorView).filterIsInstance<TextView>()
                .firstOrNull { it.id == R.id.hit_name && it.isShown && it.text.isNotEmpty() }
        }) { true }
        assertEquals("远航成长混合A", name.text.toString())

        (name.parent.parent as View).performClick()
        // nextStartedActivity removes and returns the next started intent and is null until one
        // exists, so polling waits for the click's navigation.
        val opened = awaitValue({ shadowOf(app).nextStartedActivity }) { true }
        // Only the class name suffix is checked, so the detail activity's package does not matter.
        assertTrue(opened.component?.className.orEmpty().endsWith(".RfFundDetailActivity"))
        assertEquals("110011", opened.getStringExtra("fundCode"))
    }

    @Test
    fun aSearchWithNoFundOrComboShowsNoEmptyResultList() {
        // A key that matches nothing gives zero counts in both the fund and combo sections.
        val intent = Intent(app, SearchV2Activity::class.java).putExtra("key", "无此基金")
        val root = Robolectric.buildActivity(SearchV2Activity::class.java, intent).setup().get().window.decorView
        // Each pair is a count label and the list it heads; the label is awaited first so
        // visibility is checked only once results are shown.
        for ((count, list) in listOf("基金 (0)" to R.id.search_result_fund_ll, "组合 (0)" to R.id.search_result_comb_ll)) {
            awaitValue({ views(root).firstOrNull { it is TextView && it.text.toString() == count } }) { true }
            // the no-result text alone, not an empty list under its count
            assertEquals(View.GONE, views(root).single { it.id == list }.visibility)
        }
    }

    @Test
    fun aComboHitAfterAMoneyFundHitShowsItsHoldingPeriod() {
        val intent = Intent(app, SearchV2Activity::class.java).putExtra("key", "000198")
        val activity = Robolectric.buildActivity(SearchV2Activity::class.java, intent).setup().get()
        // Collects every SearchHitView whose name reads the given text; a card appears once for
        // each tab that shows it.
        val hits = { name: String ->
            views(activity.window.decorView).filterIsInstance<SearchHitView>().filter { it.hitName?.text.toString() == name }
        }
        // the money fund's hit card (all and fund tabs) shows two figures
        awaitValue({ hits("天天宝货币A") }) { it.size == 2 }
        // ViewModelProvider returns the same SearchV2ViewModel the screen uses for this owner, and
        // the test relies on a change of input starting the new search.
        ViewModelProvider(activity)[SearchV2ViewModel::class.java].input.value = "均衡配置组合"
        // the combo's hit card (all and combo tabs) shows all three, the last its holding period
        val combo = awaitValue({ hits("均衡配置组合") }) { it.size == 2 }
        // Checking every combo card guards against the money fund card's shorter layout staying on
        // either tab.
        assertTrue(combo.all { it.hitEnd?.visibility == View.VISIBLE })
    }

    /**
     * Reads the history straight from the server with a blocking call, so it can be compared with
     * the model's copy; a reply without data gives null, which awaitValue treats as not ready.
     */
    private fun serverHistory(): List<String>? = runBlocking {
        ApiServiceGenerator.createService(ISearchRequest::class.java)
            .getSearchHistory(CommonConfig.getRoboWmSubUrl(), 20, "index").data?.searchHistories?.map { it.queryStr }
    }

    /**
     * Flattens the tree depth first, each view before its children; a view that is not a group
     * adds only itself.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
}
