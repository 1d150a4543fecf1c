/*
 * Robolectric tests for rules in the fund module: how footprints are stored and paged, how
 * industry diagnosis scores come from rank data, and how the fund map builds its request, formats
 * its rows and cycles its sort order. They also check how rank rows and recommendation sub-views
 * render. Several tests call Utils.init with the Robolectric application before they use the code
 * under test. The fund map test reaches the network through CommonClient's shared OkHttpClient: it
 * swaps that client's interceptor list by reflection and restores it in finally, so later tests
 * get the original chain. The view tests end with layOut, which forces a real layout so that
 * RecyclerView rows exist when they are counted.
 */
package com.calnetor.rf_app_module_fund

import android.app.Application
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.base.bean.BaseRrpBean
import com.calnetor.iia.module_common.CommonClient
import com.calnetor.rf_app_module_fund.advance.sub.FundAdvancedSubView
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItem
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItemX
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItemX
import com.calnetor.rf_app_module_fund.common.bean.FundRankItem
import com.calnetor.rf_app_module_fund.common.bean.dao.FundFootprintEntity
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailRank
import com.calnetor.rf_app_module_fund.degrees.model.DegreesIndustryDetailModel
import com.calnetor.rf_app_module_fund.degrees.model.IndustryRankCollector
import com.calnetor.rf_app_module_fund.degrees.model.IndustryRankFilterFlow
import com.calnetor.rf_app_module_fund.degrees.model.IndustryRankMapFlow
import com.calnetor.rf_app_module_fund.featurelist.fragmentv2.FeatureListFragment
import com.calnetor.rf_app_module_fund.footprint.FundFootprintManager
import com.calnetor.rf_app_module_fund.fundmap.FundMapViewModel
import com.calnetor.rf_app_module_fund.fundmap.common.bean.Item
import com.calnetor.rf_app_module_fund.steady.sub.HomeGoldenSteadySubView
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FundRulesTest {

    @Test
    fun footprintKeepsOneRowPerFundNewestFirstAndPages() {
        Utils.init(RuntimeEnvironment.getApplication())
        val manager = FundFootprintManager()
        // Each visit goes through insertOrUpDate. The 5 ms pause keeps two visits from being
        // written in the same millisecond, so the newest-first order the test expects has a real
        // time gap to rest on.
        fun visit(code: String, name: String) {
            manager.insertOrUpDate(FundFootprintEntity().apply { fundCode = code; fundName = name })
            Thread.sleep(5)
        }
        visit("000001", "A")
        visit("000002", "B")
        // Revisiting 000001 under a new name must update its existing row rather than add one, and
        // must move it ahead of 000002.
        visit("000001", "A2")
        // query is called with what the assertions show to be a page index and a page size: (0,
        // 20) returns both rows, and (1, 1) skips one row and returns the second, 000002.
        val all = runBlocking { manager.query(0, 20) }
        assertEquals(listOf("000001", "000002"), all.map { it.fundCode })
        assertEquals("A2", all[0].fundName)
        assertEquals(listOf("000002"), runBlocking { manager.query(1, 1) }.map { it.fundCode })
    }

    @Test
    fun industryDiagnosisScoresComeFromTheRankData() {
        val model = DegreesIndustryDetailModel()
        val reply = BaseRrpBean<DegreesDetailRank>().apply {
            code = 1
            data = DegreesDetailRank(0.0, 40, 0.0, 3, 50, 0.0, 25)
        }
        runBlocking {
            // The single reply passes through the map flow and then the filter flow, and the
            // collector writes what reaches it into the model's LiveData fields read below.
            IndustryRankFilterFlow(
                IndustryRankMapFlow(flowOf(reply))
            ).collect(IndustryRankCollector(model))
        }
        // The expected 94.00% matches (1 − 3/50) × 100 for the rank 3 out of 50 carried in the
        // data.
        assertEquals("当前景气度排名3/50，营收能力超越94.00%的同类", model.degreesRankDes.value.toString())
        assertEquals("营收能力强", model.degreesRank.value?.title)
        assertEquals("风险低", model.crowdRank.value?.title)
        assertEquals("趋势延伸适中", model.trendRank.value?.title)
        assertEquals(R.mipmap.rf_comb_icon_degrees_rank3, model.getMedal(1))
        assertEquals(View.INVISIBLE, model.isShowMedal(3))
    }

    @Test
    fun fundMapSendsTheTabAsAssetFilterAndFormatsTheRows() {
        Utils.init(RuntimeEnvironment.getApplication())
        var sent = ""
        // This interceptor copies the serialized request body into sent and answers with a fixed
        // JSON reply without calling proceed. Because it is put first in the chain, the request
        // never reaches the later interceptors or the network.
        val gateway = Interceptor { chain ->
            val buffer = Buffer().also { chain.request().body!!.writeTo(it) }
            sent = buffer.readUtf8()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(("{\"code\":1,\"data\":{\"totalCount\":1,\"navDateShow\":\"2024-03-05\"," +
                    "\"itemList\":[{\"fundCode\":\"000001\",\"navPct\":0.0123,\"navDate\":\"2024-03-05\"}]}}")
                    .toResponseBody("application/json".toMediaType()))
                .build()
        }
        // the common client is built once per process (another test may have built it already):
        // put the answer in front of its interceptors for this test only
        val client = CommonClient.getClient().client
        // OkHttpClient exposes its interceptors as a read-only list, so the backing field is made
        // writable by reflection and replaced with a list that starts with gateway.
        val field = OkHttpClient::class.java.getDeclaredField("interceptors").apply { isAccessible = true }
        // The original list is kept so the finally block can put it back, even if an assertion
        // fails.
        val interceptors = client.interceptors
        field.set(client, listOf(gateway) + interceptors)
        try {
            val model = FundMapViewModel()
            // The test expects the tab label to reach the server as the asset filter BOND, with a
            // page size of 20.
            model.getFundMapList("偏债型", "navPct", "DESC", "APP", 1)
            var rows: List<Item>? = null
            // The loop polls at most 100 times, about 5 s in all. Each round idles the main looper
            // so that posted LiveData updates are delivered. A value in fail is rethrown at once
            // instead of waiting out the loop.
            for (i in 0 until 100) {
                shadowOf(Looper.getMainLooper()).idle()
                rows = model.noLoadMoreData.value ?: model.fail.value?.let { throw it }
                if (rows != null) break
                Thread.sleep(50)
            }
            assertTrue(sent, sent.contains("\"assetTabs\":[\"BOND\"]") && sent.contains("\"pageSize\":20"))
            // The row's date must be shortened to month and day.
            assertEquals("03-05", rows!![0].navDateStr)
        } finally {
            field.set(client, interceptors)
        }
    }

    @Test
    fun fundMapSortCyclesDescAscDefaultAndRestartsOnANewColumn() {
        val model = FundMapViewModel()
        // Three calls on the same column give DESC, ASC and then a reset value. The fourth call on
        // column 2 starts a new cycle, and moving to column 4 starts again at DESC.
        assertEquals(listOf("DESC", "ASC", "navPct|DESC"), List(3) { model.doSort(2) })
        model.doSort(2)
        assertEquals("DESC", model.doSort(4))
    }

    @Test
    fun aRankRowWithAShortDescriptionIsShown() {
        val app = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        val row = LayoutInflater.from(app).inflate(R.layout.rf_app_feature_list_item, null)
        FeatureListFragment.Holder(app, row).setBean(FundRankItem("A01", "收益榜", "前10", null, "--", "--", null))
        assertEquals("前10", row.findViewById<TextView>(R.id.descriptext).text.toString())
    }

    @Test
    fun anAdvancedTabWithoutFundsShowsNoRows() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        // The sub-view's first child is the RecyclerView whose child count stands for the number
        // of rows shown.
        val view = FundAdvancedSubView(app, null)
        val rows = view.getChildAt(0) as RecyclerView
        view.datas = AdvancedFundRecItem(listOf("000001", "000002").map { code ->
            AdvancedFundRecItemX().apply { fundCode = code; fundName = "基金$code"; latestYear = 0.1 }
        }, "稳健")
        layOut(view)
        assertEquals(2, rows.childCount)
        // A null fund list must clear the two rows that the previous item produced.
        view.datas = AdvancedFundRecItem(null, "进取")
        layOut(view)
        assertEquals(0, rows.childCount)
    }

    @Test
    fun aSteadyTabWithoutFundsShowsNoRows() {
        val app = RuntimeEnvironment.getApplication()
        Utils.init(app)
        val view = HomeGoldenSteadySubView(app, null)
        val rows = view.getChildAt(0) as RecyclerView
        // Same check as for the advanced tab: two items give two rows, and a null list gives none.
        view.datas = FixIncomeRecItem(mutableListOf(FixIncomeRecItemX(), FixIncomeRecItemX()), "稳健")
        layOut(view)
        assertEquals(2, rows.childCount)
        view.datas = FixIncomeRecItem(null, "稳健")
        layOut(view)
        assertEquals(0, rows.childCount)
    }

    /**
     * RecyclerView creates its child views only during layout. The view is therefore measured and
     * laid out at a fixed 1080×1920 after idling the looper, so that any posted adapter updates
     * are applied first.
     */
    private fun layOut(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
