/*
 * Checks self-fund rules that need no backend. View models and list adapters are fed hand-built
 * beans and their output is read back at once, under Robolectric with Utils initialised before
 * each test. The adapter tests bind one view holder to two items in turn, as RecyclerView does
 * when it reuses a row, and check that the second bind overwrites what the first set. The view
 * model tests set list fields directly, call a sort, select, grouping or chart-shaping method, and
 * compare its LiveData or return value.
 */
package com.calnetor.rf_app_module_selffund

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.servicestock_api.bean.Point
import com.calnetor.iia.servicestock_api.bean.Price
import com.calnetor.iia.servicestock_api.bean.TimeSharingNetBean
import com.calnetor.irobot.common.fund.bean.FundUserListItem
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfNewsListBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportant
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantBean
import com.calnetor.rf_app_module_selffund.common.net.bean.SelfTransactionImportantItemBean
import com.calnetor.rf_app_module_selffund.edit.fund.SelfFundEditViewModel
import com.calnetor.rf_app_module_selffund.index.chart.model.RestTimeSharingChartModel
import com.calnetor.rf_app_module_selffund.index.estimation.IndexValueViewModel
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRecommendBean
import com.calnetor.rf_app_module_selffund.index.estimation.indextop.adapter.IndexValueTopAdapter
import com.calnetor.rf_app_module_selffund.main.fundlist.SelfFundListViewModel
import com.calnetor.rf_app_module_selffund.main.fundlist.adpter.SelfFundListAdapter
import com.calnetor.rf_app_module_selffund.main.news.adapter.SelfFundNewsAdapter
import com.calnetor.rf_app_module_selffund.selftransaction.model.SelfImportantTransactionViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The plain Application in Config replaces the app's own application class, so each test sets up
 * only what it uses.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfFundRulesTest {

    @Before
    fun setUp() {
        Utils.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Builds an item with only a code and latestIncreaseValue, the value the sorted column reads.
     * Null stands for a fund without that value.
     */
    private fun fund(code: String, value: Double?) = FundUserListItem().apply {
        fundCode = code
        latestIncreaseValue = value
    }

    @Test
    fun fundListSortsByColumnWithEmptyValuesLast() {
        val vm = SelfFundListViewModel()
        // The values for a to d are 2.0, null, -1.0 and 5.0.
        vm.baseList.addAll(listOf(fund("a", 2.0), fund("b", null), fund("c", -1.0), fund("d", 5.0)))
        val navColumn = vm.titleSort[1]
        vm.doSort(navColumn) // first tap: ascending
        // Ascending gives c (-1), a (2), d (5), with the null b placed last.
        assertEquals(listOf("c", "a", "d", "b"), vm.headList.value!!.map { it.fundCode })
        vm.doSort(navColumn) // second tap: descending, empty value still last
        // Descending gives d (5), a (2), c (-1), and b stays last.
        assertEquals(listOf("d", "a", "c", "b"), vm.headList.value!!.map { it.fundCode })
        vm.doSort(navColumn) // third tap: original order
        assertEquals(listOf("a", "b", "c", "d"), vm.headList.value!!.map { it.fundCode })
    }

    @Test
    fun aReusedFundRowOfAnOrdinaryFundDropsTheSevenDayYield() {
        val adapter = SelfFundListAdapter()
        // Row 0 is a monetary fund with a seven-day yield text; row 1 is an ordinary fund.
        adapter.setNewData(listOf(fund("004137", 0.0).apply { isMonetaryFund = true; avgWeeklyYieldStr = "+1.85%" }, fund("110011", 1.2)))
        // A FrameLayout serves as the parent so the row can inflate with layout params, using view
        // type 0.
        val row = adapter.onCreateViewHolder(FrameLayout(RuntimeEnvironment.getApplication()), 0)
        adapter.onBindViewHolder(row, 0)
        // the same row, scrolled onto a stock fund
        adapter.onBindViewHolder(row, 1)
        // After the second bind the days column must show "--" instead of the first fund's +1.85%.
        assertEquals("--", row.getView<TextView>(R.id.item_tv_fund_days).text.toString())
    }

    @Test
    fun aReusedNewsRowWithoutFundsHidesTheFundTag() {
        val app = RuntimeEnvironment.getApplication()
        fun news(vararg codes: String) = SelfNewsListBean().apply {
            newsTitle = "资讯"
            isRead = false
            newsFunds = codes.map { SelfNewsListBean.NewsFund().apply { fundCode = it; fundName = "远航成长混合A" } }
        }
        // The first item names one fund and the second names none.
        val adapter = SelfFundNewsAdapter(app, listOf(news("005827"), news()), R.layout.rf_app_sf_news_item)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        // the same row, scrolled onto a news item with no related fund
        adapter.onBindViewHolder(row, 1)
        // Binding the item with no funds must hide the first fund tag that the previous bind
        // showed.
        assertEquals(View.GONE, row.itemView.findViewById<View>(R.id.sf_news_fund_tag0).visibility)
    }

    @Test
    fun aReusedValuationRowColoursOnlyItsOwnLabel() {
        val app = RuntimeEnvironment.getApplication()
        fun index(progress: Float) = IndexValueRecommendBean().apply { this.progress = progress }
        // The two indexes have progress 20 and 50.
        val adapter = IndexValueTopAdapter(app, listOf(index(20f), index(50f)), R.layout.rf_app_index_vlaue_bonus_item)
        val row = adapter.onCreateViewHolder(FrameLayout(app), 0)
        adapter.onBindViewHolder(row, 0)
        // the same row, scrolled onto an index in the neutral range
        adapter.onBindViewHolder(row, 1)
        // After binding progress 50, tv_low must be back to color_cccccc and not keep the colour
        // set for progress 20.
        val low = row.itemView.findViewById<TextView>(R.id.tv_low).currentTextColor
        assertEquals(app.getColor(R.color.color_cccccc), low)
    }

    /**
     * fundCode is set to the type, so each item is told apart by a single string.
     */
    private fun event(time: String, type: String) = SelfTransactionImportantItemBean(eventTime = time, eventType = type, fundCode = type)

    @Test
    fun newestDayIsGroupedWithLoadedItemsOfThatDayAndSortedByType() {
        val vm = SelfImportantTransactionViewModel()
        // The items already loaded are one on 05-01 and one on 05-02.
        vm.list = mutableListOf(event("05-01", "分红"), event("05-02", "限购"))
        val response = BaseRrpBean<SelfTransactionImportant>().apply {
            // The new page holds one day, 05-02, with one item.
            data = SelfTransactionImportant(2, mutableListOf(SelfTransactionImportantBean("05-02", listOf(event("05-02", "经理观点")))))
        }
        val result = vm.dealMutilate(response)
        // 分红 from 05-01 comes first. Then 05-02's items follow as 经理观点 before 限购, even though 限购
        // was loaded earlier, because each day's items are sorted by type.
        assertEquals(listOf("分红", "经理观点", "限购"), result.map { it.eventType })
        // Within the merged 05-02 group, only its first item is flagged isFirstTime.
        assertTrue(result[1].isFirstTime)
        assertFalse(result[2].isFirstTime)
    }

    @Test
    fun fundIsAddedToAndRemovedFromTheSelectedGroupOnce() {
        val vm = SelfFundEditViewModel()
        val a = fund("a", 1.0)
        vm.changeCellSelect(a, true)
        // Selecting the same fund twice keeps a single entry.
        vm.changeCellSelect(a, true)
        assertEquals(1, vm.selectListData.value!!.size)
        assertTrue(vm.isCellSelected(a))
        vm.changeCellSelect(a, false)
        assertFalse(vm.isCellSelected(a))
        assertTrue(vm.curSelectList.isEmpty())
    }

    /**
     * bigType and bigTypeStr both receive the same type string.
     */
    private fun rank(name: String, type: String, pe: Double) = IndexValueRankBean().apply {
        secShortName = name
        bigType = type
        bigTypeStr = type
        peValue = pe
    }

    @Test
    fun valuationTabKeepsItsTypeAndSortsByPe() {
        val vm = IndexValueViewModel()
        // There are two THEME indexes with PE 30 and 12, and one INDUSTRY index with PE 10.
        vm.allData = mutableListOf(rank("x", "THEME", 30.0), rank("y", "INDUSTRY", 10.0), rank("z", "THEME", 12.0))
        // The tab 主题指数 keeps only the THEME rows, in allData order. The main looper is idled so
        // any result posted to it arrives before the read.
        vm.getTabListData("主题指数")
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("x", "z"), vm.getList().value!!.map { it.secShortName })
        vm.doSort("THEME", 1) // PE ascending
        // Ascending by PE gives z (12) and then x (30).
        assertEquals(listOf("z", "x"), vm.getList().value!!.map { it.secShortName })
        vm.doSort("THEME", 1) // PE descending
        assertEquals(listOf("x", "z"), vm.getList().value!!.map { it.secShortName })
    }

    @Test
    fun timeSharingDataIsShapedAroundThePreviousClose() {
        // The type is set to stock before the model shapes any data.
        val model = RestTimeSharingChartModel().apply { type = "stock" }
        // There are two minute points, with closes 10.2 and 10.4, and the first one's preClose is
        // 10.0.
        val points = listOf(Point("09:31", 10.2, "2024-05-06", 10.0, 1000.0, 100.0), Point("09:32", 10.4, "2024-05-06", 10.2, 2000.0, 200.0))
        val bean = TimeSharingNetBean("交易中", points, Price("2024-05-06", 10.5, 9.8, 10.0))
        val beans = model.createTimeSharingDataPoints(bean, 0)
        assertEquals(listOf(10.2, 10.4), beans.map { it.closePrice })
        assertEquals(10.0, beans[0].preClose, 0.0)
        // The chart range comes from the Price high of 10.5 and low of 9.8 around the preClose of
        // 10.0.
        val chart = model.setTimeSharingChartData(listOf(beans), null)
        // the larger swing (0.5 over 10) sets a symmetric range of ±5%
        assertEquals(10.5, chart.price!!.highPrice, 1e-6)
        // 9.5 is 10.0 minus 0.5, below the actual 9.8 low, because the range is symmetric.
        assertEquals(9.5, chart.price!!.lowPrice, 1e-6)
        assertEquals("交易中", chart.status)
        assertFalse(chart.hasAuction)
    }
}
