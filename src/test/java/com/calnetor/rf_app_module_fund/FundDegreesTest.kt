/*
 * Opens the climate ranking page and the history page against the backend started once per class,
 * and checks what their view models publish. The ranking side must give an industry list ordered
 * by score whose rows reach the RecyclerView. The history side must give a first page that starts
 * with two special rows followed by records, plus chart data. Each value is caught with
 * observeForever and waited for with awaitMain, which idles the main looper between checks.
 */
package com.calnetor.rf_app_module_fund

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.degrees.DegreesHistoryActivity
import com.calnetor.rf_app_module_fund.degrees.DegreesNewActivity
import com.calnetor.rf_app_module_fund.degrees.model.DegreesHistoryModel
import com.calnetor.rf_app_module_fund.degrees.model.DegreesNewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowRouteClassUtils::class], instrumentedPackages = ["com.alibaba.android.arouter.utils"])
class FundDegreesTest {

    companion object {
        /**
         * Runs once before any test here, so every page in the class talks to the same backend.
         */
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    @Test
    fun theClimatePageRanksTheIndustriesAndTheHistoryPageListsTheRecords() {
        agreedAndStarted()
        val page = Robolectric.buildActivity(DegreesNewActivity::class.java).setup().get()
        // Read from the activity's own ViewModelStore, so this is the instance kept for that page.
        val rank = ViewModelProvider(page).get(DegreesNewModel::class.java)
        var industries: List<DegreesNewBean>? = null
        rank.listData.observeForever { industries = it }
        awaitMain("the industry rank") { industries?.isNotEmpty() == true }
        // toInt drops the fraction, so the order is checked to whole points only; a null score
        // fails here.
        val scores = industries!!.map { it.score!!.toInt() }
        assertEquals(scores.sortedDescending(), scores)
        assertEquals("机会", industries!!.first().tag)
        val list = page.findViewById<RecyclerView>(R.id.common_recyclerview)
        // Waits for the adapter to hold one row per industry, not just for the data to arrive.
        awaitMain("the rank rows") { list.adapter?.itemCount == industries!!.size }

        val history = Robolectric.buildActivity(DegreesHistoryActivity::class.java).setup().get()
        val model = ViewModelProvider(history).get(DegreesHistoryModel::class.java)
        var rows: List<DegreesHistoryBean>? = null
        model.listData.observeForever { rows = it }
        awaitMain("the history records") { rows?.isNotEmpty() == true }
        // page one: the chart row, the first year's line, then the records, newest first
        assertEquals(listOf(1, 2), rows!!.take(2).map { it.type })
        val records = rows!!.drop(2)
        assertTrue(records.size >= 10)
        // Every record must carry exactly three chanceIndustries and three riskIndustries.
        assertTrue(records.all { it.chanceIndustries!!.size == 3 && it.riskIndustries!!.size == 3 })
        var chart: Any? = null
        model.chartData.observeForever { chart = it }
        awaitMain("the history chart") { chart != null }
    }
}
