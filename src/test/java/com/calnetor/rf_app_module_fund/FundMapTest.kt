/*
 * Checks the fund map screen end to end against the backend started once for the class. The steps
 * cover the first page, the equity tab filter, a sort by one-year return, and a switch to the
 * whole market. Rows come from the view model's noLoadMoreData and list LiveData, which both write
 * to one local variable. Each step clicks a view, then waits through awaitMain until that variable
 * matches.
 */
package com.calnetor.rf_app_module_fund

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.calnetor.irobot.ShadowRouteClassUtils
import com.calnetor.irobot.StandInBackend
import com.calnetor.rf_app_module_fund.fundmap.FundMapActivity
import com.calnetor.rf_app_module_fund.fundmap.FundMapViewModel
import com.calnetor.rf_app_module_fund.fundmap.common.bean.Item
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
class FundMapTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() = StandInBackend.start()
    }

    @Test
    fun theMapFiltersByAssetTabAndPlatformAndSortsByTheChosenColumn() {
        agreedAndStarted()
        val activity = Robolectric.buildActivity(FundMapActivity::class.java).setup().get()
        // Keyed to the activity, so this is the same view model instance the screen uses.
        val model = ViewModelProvider(activity).get(FundMapViewModel::class.java)
        var rows: List<Item>? = null
        // Both LiveData write to rows, so whichever emitted last decides what the checks see.
        model.noLoadMoreData.observeForever { rows = it }
        model.list.observeForever { rows = it }
        awaitMain("the first page") { rows?.isNotEmpty() == true }
        // Keeps the first list itself, so the check below can show that it was not changed in
        // place.
        val shown = rows!!
        val shownCodes = shown.map { it.fundCode }

        val tabs = activity.findViewById<LinearLayout>(R.id.index_value_ll_scrollView_content)
        (0 until tabs.childCount).map { tabs.getChildAt(it) as TextView }.first { it.text == "偏股型" }.performClick()
        // Compared as a set, so order is ignored, but exactly these five codes must be present.
        awaitMain("the equity tab") { rows?.map { it.fundCode }?.toSet() == setOf("161725", "000216", "002001", "001938", "012414") }
        // the list shown before keeps its rows while the next one arrives
        assertEquals(shownCodes, shown.map { it.fundCode })

        activity.findViewById<TextView>(R.id.tv_fund_map_1_year).performClick()
        awaitMain("the sort by one year") { isSortedDesc(rows) }

        activity.findViewById<TextView>(R.id.fund_map_tv2).performClick()
        // The whole market is expected to return six rows, including one fund code that the equity
        // tab did not show.
        awaitMain("the whole market") { rows?.size == 6 }
        assertTrue(rows!!.any { it.fundCode == "005827" })
        activity.findViewById<TextView>(R.id.tv_fund_map_1_year).performClick()
        awaitMain("the whole market by one year") { isSortedDesc(rows) }
        // The display string of the top row is expected to end in "%".
        assertTrue(rows!!.first().yearReturnStr.endsWith("%"))
    }

    private fun isSortedDesc(rows: List<Item>?): Boolean {
        // No list means not sorted. A row with a null yearReturn would throw here.
        val returns = rows?.map { it.yearReturn!! } ?: return false
        // Needs at least two rows in non-increasing order. For example, 12.0, 12.0, 3.5 passes,
        // while 3.5, 12.0 or a single row fails.
        return returns.size > 1 && returns.zipWithNext().all { (a, b) -> a >= b }
    }
}
