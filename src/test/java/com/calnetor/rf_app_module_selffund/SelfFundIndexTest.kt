/*
 * Drives the index screens under Robolectric against the backend that StandInBackend.start()
 * brings up once for the class, with privacy consent restored before each test. openIndex builds
 * FundIndexDetailActivity for ticker 000300 and returns the ChartViewModel the screen itself uses.
 * The tests switch chart types with setCurChartType and then poll that model's LiveData through
 * SelfFundJobsTest.await, which idles the main looper between reads. The K-line tests call
 * chart.stop() before they drive requestKlineRequest or the first-page observers by hand, so no
 * other refresh changes isKlineOnRequest or the bars under them. The valuation tests use
 * IndexValueViewModel and IndexValueDetailViewModel, either directly or through their activities.
 */
package com.calnetor.rf_app_module_selffund

import android.content.Intent
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.iia.module_common.privacy.AppPrivacyManager
import com.calnetor.iia.servicestock_api.type.EKlineType
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.irobot.waitFor
import com.calnetor.rf_app_module_selffund.SelfFundJobsTest.Companion.await
import com.calnetor.rf_app_module_selffund.index.FundIndexDetailActivity
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel
import com.calnetor.rf_app_module_selffund.index.chart.model.IndexValueKlineFirstPageObserver
import com.calnetor.rf_app_module_selffund.index.chart.model.KlineFirstPageObserver
import com.calnetor.rf_app_module_selffund.index.estimation.IndexValueActivity
import com.calnetor.rf_app_module_selffund.index.estimation.IndexValueViewModel
import com.calnetor.rf_app_module_selffund.index.estimation.detail.IndexValueDetailActivity
import com.calnetor.rf_app_module_selffund.index.estimation.detail.IndexValueDetailViewModel
import com.alibaba.android.arouter.launcher.ARouter
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.temporal.IsoFields
import java.util.concurrent.atomic.AtomicReference

/**
 * The index pages: the index detail screen's charts and the valuation list and detail, through the screens'
 * view models to the stand-in backend (logged out, as these pages work without login).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class SelfFundIndexTest {

    companion object {
        /**
         * Runs once before the first test, so every test in the class shares the backend it
         * starts.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()

        /**
         * Matches an optional sign, one or more digits, exactly two decimals and a percent sign.
         * For example, "+1.85%" and "-0.30%" match, while "1.8%" and "--" do not.
         */
        private val PERCENT = Regex("[+-]?\\d+\\.\\d{2}%")
    }

    /**
     * Runs before every test, ahead of any screen or view model the test builds.
     */
    @Before
    fun agree() = AppPrivacyManager.restoreAgreeStatus()

    /**
     * Builds the screen through setup() (create, start, resume) with the ticker and name extras.
     * ViewModelProvider(activity) then returns the instance scoped to that activity, so the test
     * reads and drives the same model the screen's charts observe, not a fresh one.
     */
    private fun openIndex(): ChartViewModel {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundIndexDetailActivity::class.java)
            .putExtra("ticker", "000300").putExtra("name", "沪深300")
        val activity = Robolectric.buildActivity(FundIndexDetailActivity::class.java, intent).setup().get()
        return ViewModelProvider(activity)[ChartViewModel::class.java]
    }

    @Test
    fun indexDetailShowsTheDaysTimeSharingAndTheDayKline() {
        val chart = openIndex()
        // await returns the first non-null value and fails after ten seconds.
        val minutes = await("time-sharing") { chart.timeSharingData.value }
        val line = minutes.timeSharingData!!.lineData.getDataSetByIndex(0)
        // The first data set holds 241 entries, so index 240 below is its last point.
        assertEquals(241, line.entryCount)

        chart.setCurChartType(false, false, EKlineType.DAY)
        val days = await("day K-line") { chart.getKlineData(EKlineType.DAY).value?.getKLineBeans()?.takeIf { it.isNotEmpty() } }
        // The model must deliver one bar fewer than its CHART_REQUEST_COUNT.
        assertEquals(chart.CHART_REQUEST_COUNT - 1, days.size)
        assertEquals("2026-12-11", days.last().date)
        // The newest day bar's close must match the last time-sharing point within 0.01, so both
        // charts end on the same price.
        assertEquals(line.getEntryForIndex(240).y, days.last().close!!, 0.01f)
        // The yyyy-MM-dd strings compare in date order, so dates must rise strictly. Each bar's
        // preClose must equal the previous bar's close, which catches a missing or repeated bar.
        assertTrue(days.zipWithNext().all { (a, b) -> a.date < b.date && b.preClose == a.close })
    }

    @Test
    fun klineRefreshesAgainAfterARefreshThatBroughtNoNewBars() {
        val chart = openIndex()
        chart.setCurChartType(false, false, EKlineType.DAY)
        val newest = await("day K-line") { chart.getKlineData(EKlineType.DAY).value?.getKLineBeans()?.lastOrNull() }
        chart.stop() // from here on only this test asks for bars
        // takeUnless yields null while a request is in flight, so await keeps polling until
        // isKlineOnRequest is false.
        await("no request in flight") { true.takeUnless { chart.isKlineOnRequest } }
        val date = newest.date
        newest.date = "2099-01-01" // nothing is newer: the refresh brings no bars, as while the market is closed
        // This refresh runs while the newest bar carries the far date, so it gets no bars back.
        chart.requestKlineRequest()
        // The real date is put back so the later refreshes ask from it again.
        newest.date = date
        // the next ticks must fetch again and replace the newest bar
        await("refresh after the empty one") {
            chart.requestKlineRequest()
            // Each poll issues another refresh. The wait passes only once the last day bar is a
            // different object from newest, so the model must still fetch after the empty refresh.
            chart.getKlineData(EKlineType.DAY).value!!.getKLineBeans().last().takeIf { it !== newest }
        }
    }

    @Test
    fun anEmptyFirstKlinePageEndsTheRequest() {
        val chart = openIndex()
        chart.stop()
        await("no request in flight") { true.takeUnless { chart.isKlineOnRequest } }
        // Both first-page observer types get the same check. Each gets an empty reference and a
        // fresh LiveData, since only its handling of an empty page is under test.
        for (observer in listOf(KlineFirstPageObserver(AtomicReference(null), chart, MutableLiveData()),
                IndexValueKlineFirstPageObserver(AtomicReference(null), chart, MutableLiveData()))) {
            // Marks a request in flight so the assertion shows that the empty page cleared it.
            chart.isKlineOnRequest = true
            // An empty first page must end the request instead of leaving isKlineOnRequest set.
            observer.onNext(emptyList())
            assertFalse(chart.isKlineOnRequest)
        }
    }

    @Test
    fun weekAndMonthBarsAggregateTheDays() {
        val chart = openIndex()
        chart.setCurChartType(false, false, EKlineType.DAY)
        val days = await("days") { chart.getKlineData(EKlineType.DAY).value?.getKLineBeans()?.takeIf { it.isNotEmpty() } }
        chart.setCurChartType(false, false, EKlineType.WEEK)
        val weeks = await("weeks") { chart.getKlineData(EKlineType.WEEK).value?.getKLineBeans()?.takeIf { it.isNotEmpty() } }
        chart.setCurChartType(false, false, EKlineType.MONTH)
        val months = await("months") { chart.getKlineData(EKlineType.MONTH).value?.getKLineBeans()?.takeIf { it.isNotEmpty() } }

        // Keys a date by ISO week-based year times 100 plus its week number, so a day in week 50
        // of week-based year 2026 gives 202650. Using the week-based year keeps late-December and
        // early-January days of one ISO week under one key.
        val week = { d: String -> LocalDate.parse(d).let { it.get(IsoFields.WEEK_BASED_YEAR) * 100 + it.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR) } }
        // No two week bars may share an ISO week.
        assertEquals(weeks.size, weeks.map { week(it.date) }.distinct().size)
        assertEquals(listOf("2025-12", "2026-01"), months.take(2).map { it.date.substring(0, 7) })
        // The month bars run from the first month shown through the month of the newest day bar,
        // thirteen in all.
        assertEquals(13, months.size)
        // Collects the day bars that fall in the same ISO week as the last week bar.
        val lastWeekDays = days.filter { week(it.date) == week(weeks.last().date) }
        // A week bar closes at its last day's close and spans that week's highest high and lowest
        // low.
        assertEquals(lastWeekDays.last().close, weeks.last().close)
        assertEquals(lastWeekDays.maxOf { it.high!! }, weeks.last().high)
        assertEquals(lastWeekDays.minOf { it.low!! }, weeks.last().low)
        // The running month closes at the newest day's close.
        assertEquals(days.last().close, months.last().close)
    }

    @Test
    fun valuationListSortsBothWaysAndOneIndexOpensWithItsFunds() {
        val model = IndexValueViewModel()
        val list = mutableListOf<Any>()
        model.getList().observeForever { list.clear(); list.addAll(it) }
        model.getIndexList("", 1)
        // The list must fill to exactly ten rows.
        await("valuation list") { list.takeIf { it.size == 10 } }

        // The first doSort with column 2 orders rows by PE percentile ascending. Calling it again
        // on the same column flips the order to descending.
        model.doSort("", 2)
        val ascending = model.getList().value!!.map { it.pePercentile }
        assertEquals(ascending.sorted(), ascending)
        model.doSort("", 2)
        val descending = model.getList().value!!.map { it.pePercentile }
        assertEquals(ascending.sortedDescending(), descending)
        // Every row's change text and PE percentile text must have two decimals and a percent
        // sign.
        assertTrue(model.getList().value!!.all { it.changePctStr.matches(PERCENT) && it.pePercentileStr.matches(PERCENT) })

        // The valuation screen opens an index's detail by its route with the ticker as the extra.
        val listScreen = Robolectric.buildActivity(IndexValueActivity::class.java).setup().get()
        // Navigating with the list screen as context lets Robolectric record the started intent on
        // that activity's shadow.
        ARouter.getInstance().build("/indexvalue/detail").withString("tickerSymbol", "000300").navigation(listScreen)
        // nextStartedActivity pops the recorded intent, and await retries while it is null.
        val started = await("detail screen started") { shadowOf(listScreen).nextStartedActivity }
        // The recorded intent, with its tickerSymbol extra, is what builds the detail screen.
        val screen = Robolectric.buildActivity(IndexValueDetailActivity::class.java, started).setup().get()
        val detail = ViewModelProvider(screen)[IndexValueDetailViewModel::class.java]
        // Both the detail bean and the tracking funds load from the backend after the screen is
        // set up.
        val bean = await("index detail") { detail.detailData.value }
        assertEquals("沪深300", bean.secShortName)
        assertTrue(bean.pePercentileStr, bean.pePercentileStr.matches(PERCENT))
        val funds = await("tracking funds") { detail.list.value?.takeIf { it.isNotEmpty() } }
        assertTrue(funds.all { it.latestYearlyReturnStr.matches(PERCENT) })
    }

    @Test
    fun klinePanelShowsAgainWhenTheSameBarIsTouchedAgain() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundIndexDetailActivity::class.java)
            .putExtra("ticker", "000300").putExtra("name", "沪深300")
        val screen = Robolectric.buildActivity(FundIndexDetailActivity::class.java, intent).setup().get()
        val highlight = ViewModelProvider(screen)[ChartViewModel::class.java].kLineHighlightData
        val bar = KLineBean().apply { date = "2026-12-11"; close = 3900f }
        // Setting the same bar, then null, then the same bar again stands for touching one bar a
        // second time. The panel must be visible after the repeat and not stay hidden from the
        // null in between.
        highlight.value = bar
        highlight.value = null
        highlight.value = bar
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.klineFloatView).visibility)
    }

    @Test
    fun dayKlineTabShowsItsChart() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FundIndexDetailActivity::class.java)
            .putExtra("ticker", "000300").putExtra("name", "沪深300")
        val screen = Robolectric.buildActivity(FundIndexDetailActivity::class.java, intent).setup().get()
        // the page that the day K-line tab turns to
        screen.findViewById<ViewPager2>(R.id.vpChart).setCurrentItem(1, false)
        // Waits until the day K-line page has inflated its main chart view.
        waitFor { screen.findViewById<View>(R.id.kline_main_chart) != null }
    }

    @Test
    fun middleBandValuationBarHasNoNegativePart() {
        val model = IndexValueDetailViewModel()
        model.getIndexDetailValuation("000016") // PE under 20 at a high percentile
        val bean = await("index detail") { model.detailData.value }
        // For this index the detail must report a progress of exactly 60 and no negative weight.
        assertEquals(60f, bean.progress, 0f)
        assertTrue(bean.weights.all { it >= 0f })
    }
}
