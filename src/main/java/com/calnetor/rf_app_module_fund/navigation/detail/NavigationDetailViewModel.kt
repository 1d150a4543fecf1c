/*
 * Loads fund navigation results for the current expected return, turns each item's recent net
 * value series into chart lines, and tracks which item is selected on which of two tabs.
 * refreshResult fetches the result and builds line data for the fund list and the scenario list.
 * It then picks a tab and the best-scored item, and publishes the result through data and the
 * selected item through curSelectFund. curData, curTab and curSelectPos are the shared state that
 * postCurSelectFund and getBestPos read, so they must be set before either runs. changeCurPos
 * later moves the selection and restyles the chart lines in place.
 */
package com.calnetor.rf_app_module_fund.navigation.detail

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.rf_app_module_fund.common.bean.FundNavigateItem
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationRequestBody
import com.calnetor.rf_app_module_fund.common.bean.FundNavigationResultBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class NavigationDetailViewModel : ViewModel() {

    var curData: FundNavigationResultBean? = null
    /**
     * Tab 0 reads fundNavigateItems and fundChartData; any other value reads the scenario lists.
     */
    var curTab = 0
    /**
     * Index into the current tab's item list, also matched against each CommonLineDataSet.index
     * when styling lines.
     */
    var curSelectPos = 0
    private val service by lazy {
        ApiServiceGenerator.createService(IRequestService::class.java)
    }
    val data = MutableLiveData<FundNavigationResultBean>()
    val curSelectFund = MutableLiveData<FundNavigateItem?>()

    fun resetData() {
        curTab = 0
        curSelectPos = 0
        refreshResult()
    }

    fun refreshResult() {
        callNetwork({
            val returnRate = getCurReturnRate()
            // The rate is held as a percent and sent as a fraction, so 8.0 is sent as 0.08, while
            // expectedReturn keeps the truncated percent "8".
            val response = service.fetchNavigationResult(
                CommonConfig.INSTANCE.roboWmSubUrl,
                FundNavigationRequestBody(returnRate / 100, "FUND")
            )
            val result = response.data
            result?.expectedReturn = returnRate.toInt().toString()
            // Builds the chart lines and marks the item with the highest calmar ratio as best
            fun fetchChartData(items: List<FundNavigateItem>?): CombinedData? {
                items ?: return null
                // Only a positive ratio can win because maxScore starts at 0.0, and the strict
                // comparison keeps the first of equal scores: ratios [null, 0.5, 1.2, 1.2] mark
                // index 2. With no positive ratio, index 0 is marked.
                var maxScore = 0.0
                var maxPos = 0
                var curPos = 0
                val iLineDataSetList = items.map { item ->
                    item.latestYearCalmarRatio?.let { score ->
                        if (score > maxScore) {
                            maxPos = curPos
                            maxScore = score
                        }
                    }
                    curPos++
                    formatNavItemData(item, curPos - 1)
                }
                items.getOrNull(maxPos)?.isScoreBest = true
                return CombinedData().apply { setData(LineData(*iLineDataSetList.toTypedArray())) }
            }
            result?.let { bean ->
                fetchChartData(bean.fundNavigateItems)?.let { bean.fundChartData = it }
            }
            // An empty fund list selects the scenario tab, but an empty scenario list then forces
            // tab 0, so with both lists empty the tab is 0.
            if (result?.fundNavigateItems.isNullOrEmpty()) {
                curTab = 1
            }
            result?.let { bean ->
                fetchChartData(bean.scenarioNavigateItems)?.let { bean.scenarioChartData = it }
            }
            if (result?.scenarioNavigateItems.isNullOrEmpty()) {
                curTab = 0
            }
            // curData and curTab must be final before getBestPos and postCurSelectFund read them.
            curData = result
            curSelectPos = getBestPos()
            data.postValue(result)
            postCurSelectFund(true)
        })
    }

    private fun formatNavItemData(it: FundNavigateItem, i: Int): ILineDataSet {
        it.winRateStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.winRate)
        it.latestYearReturnStr =
            NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.latestYearReturn, true)
        it.accumulateReturnStr =
            NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.accumulateReturn, true)
        it.probStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(it.prob, false)
        val navSet = it.latestYearNavSeries
        val latestNav = navSet?.getOrNull(0)
        val startNav = latestNav?.value?.toFloat() ?: 0f
        val startDateMonthInt = formatDateToIntMonth(latestNav?.date)
        val children = navSet?.mapIndexed { index, navItem ->
            val yValue = ((navItem.value?.toFloat() ?: 0f) - startNav) / startNav
            // The label is the number of calendar months since the first point's month; zero or
            // less is shown as a bare number, so the first point reads 0.
            val endDateMonthInt = formatDateToIntMonth(navItem.date) - startDateMonthInt
            val endDateMonthIntStr = if (endDateMonthInt <= 0) {
                endDateMonthInt.toString()
            } else {
                "${endDateMonthInt}个月"
            }
            CommonLineEntry(
                index.toFloat(),
                yValue,
                navItem,
                endDateMonthIntStr,
                NumberFormatUtils.anyNumber2StringWithPercentCheckNull(yValue.toDouble(), false)
            )
        }

        return CommonLineDataSet(children?.toMutableList() ?: mutableListOf(), it.fundName ?: it.robowmName ?: "").apply {
            // Stores the item position so postCurSelectFund can find this line by curSelectPos.
            index = i
        }
    }

    fun changeCurPos(pos: Int) {
        // Uses setValue through postCurSelectFund(false), so callers must be on the main thread,
        // as LiveData requires.
        if (curSelectPos != pos) {
            curSelectPos = pos
            postCurSelectFund(false)
        }
    }

    /**
     * isPost chooses postValue on the refreshResult path or setValue for direct calls; the chart
     * styling mutates the line sets held inside curData.
     */
    private fun postCurSelectFund(isPost: Boolean) {
        curData?.let { data ->
            val item = (if (curTab == 0) data.fundNavigateItems else data.scenarioNavigateItems)
                ?.getOrNull(curSelectPos)
            val lineData =
                (if (curTab == 0) data.fundChartData else data.scenarioChartData)?.lineData
            // 置顶
            val iLineDataSetList = lineData?.dataSets
            var bestLineSet: ILineDataSet? = null
            iLineDataSetList?.forEach {
                if (it is CommonLineDataSet) {
                    if (it.index == curSelectPos) {
                        it.setColor(Color.parseColor("#165987"))
                        it.setFillColor(Color.parseColor("#165987"))
                        it.setDrawFilled(true)
                        it.setFillDrawable(
                            GradientDrawable(
                                GradientDrawable.Orientation.TOP_BOTTOM,
                                intArrayOf(Color.parseColor("#14165987"), Color.TRANSPARENT)
                            )
                        )
                        bestLineSet = it
                    } else {
                        it.setColor(Color.parseColor("#CCCCCC"))
                        it.setDrawFilled(false)
                    }
                }
            }
            // Moving the selected set to the end of the list makes the chart draw it last, above
            // the grey lines.
            bestLineSet?.let {
                iLineDataSetList?.remove(it)
                iLineDataSetList?.add(it)
            }
            if (isPost) curSelectFund.postValue(item)
            else curSelectFund.value = item
        } ?: run {
            // With no result loaded, the selection is cleared.
            if (isPost) curSelectFund.postValue(null)
            else curSelectFund.value = null
        }
    }

    // ----------------------------- 目标收益 ----------------------------- //
    private var curLocalExpectedReturn = 0.0
    fun getCurReturnRate(): Double {
        // A missing or non-positive stored value keeps the previous rate, which starts at 0.0.
        curLocalExpectedReturn = (FundNavigationManager.getLocalExpectedReturn() ?: 0.0)
            .let { if (it <= 0) curLocalExpectedReturn else it }
        return curLocalExpectedReturn
    }

    private fun getBestPos(): Int {
        curData?.let {
            val curCombinedItem = if (curTab == 0) it.fundNavigateItems else it.scenarioNavigateItems
            var bestPos = 0
            // Returns the last flagged index in the current tab, or 0 when none is flagged or no
            // result exists.
            curCombinedItem?.forEachIndexed { index, d ->
                if (d.isScoreBest) {
                    bestPos = index
                }
            }
            return bestPos
        }
        return 0
    }

    private fun formatDateToIntMonth(d: String?): Int {
        // Needs at least ten characters split by dashes into exactly three parts, otherwise month
        // 1 is returned. The result is year*12+month, so differences count whole months across
        // year boundaries.
        if (d?.length ?: 0 < 10) return 1
        d?.split("-")?.let { list ->
            if (list.size != 3) return 1
            val dateYear = list[0].toInt()
            val dateMonth = list[1].toInt()
            return dateYear * 12 + dateMonth
        } ?: return 1
    }

    // ----------------------------- 目标收益 ----------------------------- //
}
