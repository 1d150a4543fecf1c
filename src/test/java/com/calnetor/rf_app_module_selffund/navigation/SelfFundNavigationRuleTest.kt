/*
 * Checks that changing the navigation detail tab selects that tab's best item and reorders the
 * chart so its line is drawn last, on top. The view model gets a hand-built result whose chart has
 * one line per scenario, each line tagged with its scenario's position. The assertions read the
 * selection LiveData and the chart's line order.
 */
package com.calnetor.rf_app_module_selffund.navigation

import android.app.Application
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigateItem
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationResultBean
import com.calnetor.rf_app_module_selffund.navigation.detail.NavigationDetailViewModel
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SelfFundNavigationRuleTest {

    /**
     * Builds an item with only the name, the best flag and a few fixed fields set; the name fills
     * three of its fields.
     */
    private fun item(name: String, best: Boolean = false) = FundNavigateItem(30, name, name, "股票型", null, null, null, null,
        null, null, true, null, null, null, name, null, "稳健", null, best)

    @Test
    fun switchingTabSelectsItsBestItemAndDrawsItsLineOnTop() {
        val scenarios = listOf(item("s0"), item("s1", true), item("s2"))
        // Each line's index records its scenario, so the reorder can be checked by index rather
        // than by label.
        val lines = scenarios.mapIndexed { i, it -> CommonLineDataSet(mutableListOf(), it.fundName!!).apply { index = i } as ILineDataSet }
        val chart = CombinedData().apply { setData(LineData(lines)) }
        val vm = NavigationDetailViewModel()
        // One fund item comes first, and the scenarios come second, the list that tab 1 selects
        // from.
        vm.curData = FundNavigationResultBean(listOf(item("f0", true)), scenarios, "8", null, chart)
        vm.changeCurTab(1)
        assertEquals("s1", vm.curSelectFund.value?.fundName)
        // The last data set is drawn last and lies on top; it must be s1's line, and filled.
        val top = chart.lineData.dataSets.last() as CommonLineDataSet
        assertEquals(1, top.index)
        assertTrue(top.isDrawFilledEnabled)
    }
}
