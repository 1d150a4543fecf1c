/*
 * Fetches a fund navigation result for the locally stored expected return and turns each fund and
 * scenario item's NAV series into a chart line set. It also flags the top-scoring item in each
 * list. The result is kept in curData and published through data. curTab (0 fund, 1 scenario) and
 * curSelectPos choose the active list and item. postCurSelectFund restyles that tab's chart so the
 * chosen line stands out and is drawn last, then publishes the item through curSelectFund.
 * getBestPos and postCurSelectFund both read curData, so refreshResult stores curData before
 * calling them.
 */
package com.calnetor.rf_app_module_selffund.navigation.detail

import android.graphics.Color
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.irobot.common.manager.FundNavigationManager
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigateItem
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationRequestBody
import com.calnetor.rf_app_module_selffund.common.net.bean.FundNavigationResultBean
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

class NavigationDetailViewModel : ViewModel() {
    private val service by lazy { ApiServiceGenerator.createService(IRequestServiceKt::class.java) }

    val data = MutableLiveData<FundNavigationResultBean?>()

    val curSelectFund = MutableLiveData<FundNavigateItem?>()

    var curTab = 0

    var curSelectPos = 0

    var curData: FundNavigationResultBean? = null

    fun refreshResult() {
        callNetwork({
            val curReturnRate = this.curReturnRate
            // The rate is sent divided by 100, while expectedReturn keeps the truncated integer:
            // 8.5 becomes 0.085 in the request and "8" in the bean.
            val requestBody = FundNavigationRequestBody(curReturnRate / 100)
            val resultBase = service.fetchNavigationResult(CommonConfig.roboWmSubUrl, requestBody)
            val resultBean = resultBase.data
            resultBean?.expectedReturn = curReturnRate.toInt().toString()
            val fundList = resultBean?.fundNavigateItems
            if (fundList != null) {
                val combineData = CombinedData()
                val lineDataList = ArrayList<ILineDataSet>()
                // The comparison is strict and starts from 0.0, so a tie keeps the earlier item.
                // If no score is above zero, bestIndex stays 0 and the first item is flagged.
                var maxValue = 0.0
                var bestIndex = 0
                fundList.forEachIndexed { index, item ->
                    if ((item.score ?: 0.0) > maxValue) {
                        maxValue = item.score ?: 0.0
                        bestIndex = index
                    }
                    val dataSet = formatNavItemData(item, index)
                    lineDataList.add(dataSet)
                }
                // getOrNull keeps an empty list from failing here.
                fundList.getOrNull(bestIndex)?.isScoreBest = true
                combineData.setData(LineData(lineDataList))
                resultBean?.fundChartData = combineData
            }
            // With no funds the view switches to the scenario tab. The scenario check below runs
            // later, so when both lists are empty curTab ends at 0.
            if (fundList.isNullOrEmpty()) {
                curTab = 1
            }
            val scenarioList = resultBean?.scenarioNavigateItems
            if (scenarioList != null) {
                val combineData = CombinedData()
                val lineDataList = ArrayList<ILineDataSet>()
                var maxValue = 0.0
                var bestIndex = 0
                scenarioList.forEachIndexed { index, item ->
                    if ((item.score ?: 0.0) > maxValue) {
                        maxValue = item.score ?: 0.0
                        bestIndex = index
                    }
                    val dataSet = formatNavItemData(item, index)
                    lineDataList.add(dataSet)
                }
                scenarioList.getOrNull(bestIndex)?.isScoreBest = true
                combineData.setData(LineData(lineDataList))
                resultBean?.scenarioChartData = combineData
            }
            if (scenarioList.isNullOrEmpty()) {
                curTab = 0
            }
            curData = resultBean
            // getBestPos depends on both curData and the final curTab, so it must follow the two
            // assignments above.
            curSelectPos = getBestPos()
            data.postValue(resultBean)
            // Passing true makes the selection go out through postValue, matching data.postValue
            // above, which may be called off the main thread.
            postCurSelectFund(true)
        })
    }

    fun resetData() {
        // refreshResult later replaces curSelectPos with the best position and may change curTab
        // again when a list is empty.
        curTab = 0
        curSelectPos = 0
        refreshResult()
    }

    private fun formatNavItemData(item: FundNavigateItem, index: Int): ILineDataSet {
        item.winRateStr =
            NumberFormatUtils.anyNumber2StringWithPercentCheckNull(value = item.winRate)
        item.latestYearReturnStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(
            value = item.latestYearReturn,
            suffix = false
        )
        item.accumulateReturnStr = NumberFormatUtils.anyNumber2StringWithPercentCheckNull(
            value = item.accumulateReturn,
            suffix = false
        )
        // Each point becomes a change relative to the first point: with a start of 1.20, a value
        // of 1.26 gives a rate of 0.05.
        val startValue = item.latestYearNavSeries?.getOrNull(0)?.value?.toFloat() ?: 0f
        val dataList = item.latestYearNavSeries?.mapIndexed { itemIndex, result ->
            val curValue = result.value?.toFloat() ?: 0f
            val rate = (curValue - startValue) / startValue
            // Odd month indexes are rounded up, so labels move in steps of two months. Index 30
            // gives 1.38, then 1, then the label "2个月". Indexes 0 to 21 give "0".
            val monthIndex = (itemIndex / 21.75).toInt()
            val xValue = if (monthIndex % 2 != 0) monthIndex + 1 else monthIndex
            val xLabel = if (xValue > 0) "${xValue}个月" else "$xValue"
            CommonLineEntry(
                itemIndex.toFloat(),
                rate,
                result,
                xLabel,
                NumberFormatUtils.anyNumber2StringWithPercentCheckNull(
                    value = rate.toDouble(),
                    suffix = false
                )
            )
        }
        // The label falls back from fundName to robowmName to an empty string. index records the
        // item's list position so postCurSelectFund can find the matching line after the sets have
        // been reordered.
        val dataSet = CommonLineDataSet(dataList?.toMutableList() ?: mutableListOf(), item.fundName ?: item.robowmName ?: "").apply {
            this.index = index
        }
        return dataSet
    }

    /**
     * 0 表示基金，1 表示情景
     */
    fun changeCurTab(tab: Int) {
        // A new tab jumps to that tab's best-scored item. Reselecting the current tab does
        // nothing. This path sets LiveData values directly, so it needs the main thread.
        if (curTab != tab) {
            curTab = tab
            curSelectPos = getBestPos()
            postCurSelectFund(false)
        }
    }

    fun changeCurPos(pos: Int) {
        // Choosing the current position again is ignored, so nothing is published and the chart is
        // not restyled.
        if (curSelectPos != pos) {
            curSelectPos = pos
            postCurSelectFund(false)
        }
    }

    /**
     * isPost picks postValue over a direct value set. With no data, null is published so observers
     * clear their selection.
     */
    private fun postCurSelectFund(isPost: Boolean) {
        val curData = curData
        if (curData != null) {
            val curFundList = if  (curTab == 0) curData.fundNavigateItems else curData.scenarioNavigateItems
            val curFundModel = curFundList?.getOrNull(curSelectPos)
            val curChartData = if  (curTab == 0) curData.fundChartData else curData.scenarioChartData
            //更新折线图的样式变化
            val lineDataSets = curChartData?.lineData?.dataSets
            var selectDateSet: LineDataSet? = null
            // Only CommonLineDataSet entries are restyled. The selected line is coloured and
            // filled, and every other line is greyed and left unfilled.
            lineDataSets?.forEach {
                if (it is CommonLineDataSet) {
                    if (it.index == curSelectPos) {
                        it.color = Color.parseColor("#165987")
                        it.fillColor = Color.parseColor("#165987")
                        it.setDrawFilled(true)
                        selectDateSet = it as LineDataSet?
                    } else {
                        it.color = Color.parseColor("#CCCCCC")
                        it.setDrawFilled(false)
                    }
                }
            }
            selectDateSet?.apply {
                //选中的线画在最上面
                lineDataSets?.remove(this)
                lineDataSets?.add(this)
            }
            if (isPost) {
                curSelectFund.postValue(curFundModel)
            } else {
                curSelectFund.value = curFundModel
            }
        } else {
            if (isPost) {
                curSelectFund.postValue(null)
            } else {
                curSelectFund.value = null
            }
        }
    }

    /**
     * 获取当前选中目标收益率
     */
    val curReturnRate get() = FundNavigationManager.getLocalExpectedReturn() ?: 0.0


    /**
     * 获取分数最高的基金位置
     */
    private fun getBestPos(): Int {
        // Returns the last index flagged isScoreBest. refreshResult flags at most one item per
        // list. The result is 0 when there is no data or no item is flagged.
        var highestScorePos = 0
        val curData = curData
        if (curData != null) {
            val curFundList = if  (curTab == 0) curData.fundNavigateItems else curData.scenarioNavigateItems
            curFundList?.forEachIndexed { index, item ->
                if (item.isScoreBest) {
                    highestScorePos = index
                }
            }
        }
        return highestScorePos
    }


}
