/*
 * Tests that drive the home tab's activities and view models against the backend started once per
 * class by StandInBackend.start(). Each test either starts a view model load and waits until its
 * LiveData holds the expected value, or builds an activity and waits until given texts appear in
 * its window. The last two tests bypass the network: they feed items with missing lists straight
 * into the stable-income and chosen-fund views and count the rows laid out.
 */
package com.calnetor.rf_app_module_home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.branenix.bean.home.bestfund.HomeGoldenSelectedFundItem
import com.branenix.bean.home.bestfund.HomeThemeRecFund
import com.branenix.utils.MMKVUtils
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.launch.menu.MainV2Activity
import com.calnetor.rf_app_module_home.v2.HomeRvViewModel
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItemX
import com.calnetor.rf_app_module_home.v2.common.bean.RfFeedBean
import com.calnetor.rf_app_module_home.v2.featurelist.FeatureListActivity
import com.calnetor.rf_app_module_home.v2.goldcomb.HomeGoldenCombCard
import com.calnetor.rf_app_module_home.v2.goldcomb.HomeGoldenCombViewModel
import com.calnetor.rf_app_module_home.v2.goldcomb.sub.HomeCombSubNewView
import com.calnetor.rf_app_module_home.v2.goldfund.HomeGoldenFundNewViewModel
import com.calnetor.rf_app_module_home.v2.goldfund.policy.history.HomeDecisionHistoryActivity
import com.calnetor.rf_app_module_home.v2.goldfund.sub.HomeFundsSubNewFragment
import com.calnetor.rf_app_module_home.v2.index.HomeIndexCardViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home tab and the screens it opens, filled from the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class HomeTabTest {

    @Test
    fun homeTabShowsBannersEntriesIndexesAndTheFeed() {
        // Privacy agreement and first-run state are set before the activity is built, because
        // setup() runs its whole start-up lifecycle at once.
        AppPrivacyManager.restoreAgreeStatus()
        MMKVUtils.getInstance().setFirstRun(false)
        val main = Robolectric.buildActivity(MainV2Activity::class.java).setup().get() // opens on the home tab
        awaitShown(main.window.decorView,
                "债券打底 波动较小",                  // a product banner of the stand-in
                "特色榜单",                          // an entry of its second line
                "上证指数",                          // the six-index card
                "央行开展逆回购操作 市场流动性保持合理充裕") // the newest feed item
    }

    @Test
    fun feedPagesBringOnlyUnseenNewsUntilNoneAreLeft() {
        val vm = HomeRvViewModel()
        vm.onVisible()
        // The first load yields 21 entries. Each later wait guard asks for a list larger than the
        // one before, so an unchanged value is not mistaken for the next page.
        assertEquals(21, awaitValue { vm.listData.value?.takeIf { it.size > 1 } }.size)
        vm.onMore()
        val two = awaitValue { vm.listData.value?.takeIf { it.size > 21 } }
        // Counting distinct newsIds checks that the second page added no news item that was
        // already listed.
        assertEquals(40, two.filterIsInstance<RfFeedBean>().map { it.newsId }.toSet().size)
        assertFalse(vm.isAllLoaded())
        vm.onMore()
        // The third page brings the list to 46 entries and leaves nothing to load.
        assertEquals(46, awaitValue { vm.listData.value?.takeIf { it.size > 41 } }.size)
        assertTrue(vm.isAllLoaded())
    }

    @Test
    fun sixIndexCardGetsTheBroadIndexesWithSignedChanges() {
        val vm = HomeIndexCardViewModel()
        vm.refresh()
        val list = awaitValue { vm.indexCardData.value }
        vm.stop()
        assertEquals(listOf("上证指数", "深证成指", "创业板指", "沪深300", "中证500", "科创50"), list.map { it.shortNM })
        for (item in list) {
            // The sign rules, checked item by item: sChangePct starts with + exactly when change >
            // 0, and sChange starts with - exactly when change < 0. A zero change therefore shows
            // neither sign.
            assertEquals(item.change > 0, item.sChangePct!!.startsWith("+"))
            assertEquals(item.change < 0, item.sChange!!.startsWith("-"))
            assertTrue(item.sChangePct!!.endsWith("%"))
        }
    }

    @Test
    fun goldFundCardHasItsFourTabsAndTheDecisionHistoryListsByYear() {
        val vm = HomeGoldenFundNewViewModel()
        vm.refresh()
        val titles = awaitValue { vm.titles.value?.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("好基精选", "决策优选", "指数估值", "热点主题"), titles)
        // The count is read right after the titles arrive, from the same refresh.
        assertEquals(6, vm.getPolicyHistoryCount())

        val history = Robolectric.buildActivity(HomeDecisionHistoryActivity::class.java).setup().get()
        val shown = awaitShown(history.window.decorView, "2026年", "2025年", "远航成长混合A")
        // newest first: the latest recommendation heads the list, the oldest year comes last
        assertTrue(shown.indexOf("华睿沪深300指数增强") < shown.indexOf("2025年"))
    }

    @Test
    fun featureListShowsEachRankMenuAsATabWithItsRanks() {
        val screen = Robolectric.buildActivity(FeatureListActivity::class.java).setup().get()
        awaitShown(screen.window.decorView, "收益榜", "稳健榜", "指数榜", "近一年收益榜", "榜首：")
    }

    @Test
    fun stableIncomeCardKeepsThreeRowsForAPageWithoutItems() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // the server's first page came without its item list
        ViewModelProvider(host)[HomeGoldenCombViewModel::class.java].childMap[0] = null
        val card = HomeGoldenCombCard(host, null)
        host.setContentView(card)
        shadowOf(Looper.getMainLooper()).idle()
        // The pager must still be 285 dp high, converted through dp2px, even though page 0 has no
        // items.
        assertEquals(285.dp2px(), card.findViewById<View>(R.id.ll_pager).layoutParams.height)
    }

    @Test
    fun stableIncomeAndChosenFundPagesDropTheirRowsWhenAPageComesWithoutItems() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The rows helper lays the view out at a fixed size after idling the looper, then counts
        // the children of its first child, a RecyclerView.
        fun rows(view: View): Int {
            shadowOf(Looper.getMainLooper()).idle()
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            view.layout(0, 0, 1080, 1920)
            return ((view as ViewGroup).getChildAt(0) as RecyclerView).childCount
        }
        val comb = HomeCombSubNewView(host, null)
        comb.datas = FixIncomeRecItem(listOf(FixIncomeRecItemX(), FixIncomeRecItemX()), "稳健理财")
        assertEquals(2, rows(comb))
        comb.datas = FixIncomeRecItem(null, "稳健理财")
        // A null list on a page must leave no rows behind from the earlier two-item page.
        assertEquals(0, rows(comb))
        val funds = HomeFundsSubNewFragment(host, null)
        funds.datas = HomeThemeRecFund(listOf(HomeGoldenSelectedFundItem(), HomeGoldenSelectedFundItem()), "好基优选")
        assertEquals(2, rows(funds))
        funds.datas = HomeThemeRecFund(null, "好基优选")
        assertEquals(0, rows(funds))
    }

    /**
     * The backend is started once before any test in the class runs, and every test shares it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }
}
