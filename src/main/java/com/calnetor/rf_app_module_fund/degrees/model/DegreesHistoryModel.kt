/*
 * A view model that loads a paged list of history rows and a three-line comparison chart against a
 * selectable reference index. startRequest runs the list request through two mapping flows and
 * hands each result to onNewDataList. requestChart fetches the chart series once per reference id
 * and caches them in chartNetData. formatCurChartData then trims each series to chartMonthRange,
 * rebases it to percentage change and posts the result to chartData. Changing the month range only
 * re-renders from the cache, while setCurIndexPos clears the cache so the next request refetches.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.manager.time.IiaTimeManager
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.irobot.common.utils.formatYyyyMmDdToCalendar
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.ChanceNavValue
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryBean
import com.calnetor.rf_app_module_fund.common.bean.DegreesHistoryNavBean
import com.calnetor.rf_app_module_fund.common.net.IRequestService
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.google.gson.JsonObject
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class DegreesHistoryModel : BasePageViewModel<DegreesHistoryBean>() {
    internal val service by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }
    /**
     * Cached chart response for chartReferenceId; null means the next requestChart call fetches
     * it. Only setCurIndexPos clears it.
     */
    private var chartNetData: DegreesHistoryNavBean? = null
    /**
     * Reference ids kept in the same order as chartReferenceListName, so a position from
     * setCurIndexPos picks matching entries in both lists.
     */
    private var chartReferenceList =
        listOf(
            "INDEX_000300",
            "INDEX_000001",
            "INDEX_399001",
            "INDEX_399006",
            "INDEX_000905",
            "INDEX_000016"
        )
    var chartReferenceId = "INDEX_000300"
    var chartReferenceListName: List<String> = listOf(
        "沪深300",
        "上证指数",
        "深证成指",
        "创业板指",
        "中证500",
        "上证50"
    )
    /**
     * Any value of zero or less keeps the full series. Every assignment, even of the same value,
     * calls requestChart, which normally just reformats the cached data.
     */
    var chartMonthRange: Int = -1 /*图表时间范围*/
        set(value) {
            field = value
            requestChart()
        }
    var chartData = MutableLiveData<CombinedData>()

    /**
     * Loads the first list page without status display and builds the chart.
     */
    fun query() {
        startRequest(1, false)
        requestChart()
    }

    fun setCurIndexPos(index: Int) {
        // Positions at or past the end of the list are ignored and leave the current reference
        // unchanged.
        if (chartReferenceList.size > index) {
            chartReferenceId = chartReferenceList[index]
            // Clearing the cache forces requestChart to fetch data for the new reference instead
            // of redrawing the old one.
            chartNetData = null
            requestChart()
        }
    }

    override fun startRequest(page: Int, showStatus: Boolean) {
        viewModelScope.launch {
            HistoryRowsMapFlow(
                HistoryItemsMapFlow(
                    flow {
                        val paramsJsonObj = JsonObject()
                        // Each list request asks for 20 rows of the given page.
                        paramsJsonObj.addProperty("size", 20)
                        paramsJsonObj.addProperty("page", page)
                        emit(
                            service.queryDegreesHistoryRank(
                                CommonConfig.roboWmSubUrl,
                                jsonObject = paramsJsonObj
                            )
                        )
                    }
                ),
                this@DegreesHistoryModel,
                page
            ).dealNetResult(showStatus)
                .collect {
                    onNewDataList(it, Int.MAX_VALUE)
                }
        }
    }

    private fun requestChart() {
        callNetwork {
            // The fetch happens only when nothing is cached, so range changes cost no network
            // call.
            if (chartNetData == null) {
                chartNetData = service.queryDegreesHistoryNav(
                    CommonConfig.roboWmSubUrl,
                    referenceId = chartReferenceId
                ).data
            }
            formatCurChartData()
        }
    }

    private fun formatCurChartData() {
        // If the fetch returned no data, nothing is posted and the chart keeps its previous value.
        if (chartNetData != null) {
            val chanceLineDataSet = CommonLineDataSet(
                formatChartEntry(chartNetData!!.chanceNavValue).toMutableList(),
                "机会行业"
            ).apply {
                color = ContextCompat.getColor(Utils.getContext(), R.color.color_1e69fe)
            }
            val riskLineDataSet = CommonLineDataSet(
                formatChartEntry(chartNetData!!.riskNavValue).toMutableList(),
                "风险行业"
            ).apply {
                color = ContextCompat.getColor(Utils.getContext(), R.color.color_ff4040)
            }
            val referenceLineDataSet = CommonLineDataSet(
                formatChartEntry(chartNetData!!.referenceList).toMutableList(),
                getIndexName()
            ).apply {
                color = ContextCompat.getColor(Utils.getContext(), R.color.color_f59911)
            }
            // Series order is chance, risk, then the reference index, each with its own fixed
            // colour.
            val lineData = LineData(chanceLineDataSet, riskLineDataSet, referenceLineDataSet)
            val combineData = CombinedData()
            combineData.setData(lineData)
            // postValue lets this run from a non-main thread.
            chartData.postValue(combineData)
        }
    }

    private fun formatChartEntry(list: List<ChanceNavValue>?): List<CommonLineEntry> {
        var sourceList = mutableListOf<ChanceNavValue>()
        if (list.isNullOrEmpty().not()) {
            val copyList = mutableListOf<ChanceNavValue>()
                .apply { addAll(list!!) }
            // The newest point is taken from the end of the list, so the input must be in
            // ascending date order.
            if (chartMonthRange > 0) {
                var lastDateInt = ""
                // The cutoff is the last entry's date minus chartMonthRange months, as yyyyMMdd.
                // If that date cannot be parsed, the cutoff falls back to time zero.
                copyList.last().date.run {
                    val calendar = formatYyyyMmDdToCalendar(this ?: "")
                    calendar?.add(Calendar.MONTH, -chartMonthRange)
                    val lastRangeTime = calendar?.timeInMillis ?: 0L
                    lastDateInt = IiaTimeManager.format(
                        Locale.CHINA,
                        "yyyyMMdd", lastRangeTime
                    )
                }
                val lastDate = lastDateInt.toInt()
                // Walking backwards and then reversing keeps the kept entries in ascending order.
                for (i in copyList.indices.reversed()) {
                    val chanceNavValue: ChanceNavValue = copyList[i]
                    // Entries with no date become 0 and are dropped whenever a range applies.
                    val dateInt = chanceNavValue.date?.replace("-", "")?.toInt() ?: 0
                    if (dateInt >= lastDate) {
                        sourceList.add(chanceNavValue)
                    }
                }
                sourceList = sourceList.reversed().toMutableList()
            } else {
                sourceList.addAll(copyList)
            }
        }
        //计算涨跌幅
        val chance0Value = sourceList.firstOrNull()?.value ?: 0.0
        sourceList.forEach {
            // The list is a new list holding the cached objects themselves, so rangeValue on them
            // is overwritten on each reformat.
            it.rangeValue = it.value?.run {
                (this - chance0Value).div(chance0Value)
            }
        }
        // X is the position in the list, not the date, so points are evenly spaced. The date
        // string and formatted percent are attached as labels.
        return sourceList.mapIndexed { index, navValue ->
            CommonLineEntry(
                index.toFloat(),
                (navValue.rangeValue ?: 0.0).toFloat(),
                navValue,
                "${navValue.date ?: ""}",
                "${NumberFormatUtils.anyNumber2StringWithPercent(navValue.rangeValue ?: 0.0, true)}"
            )
        }
    }

    /**
     * Maps the same ids to the same names as the two parallel lists, and returns an empty name for
     * any other id.
     */
    private fun getIndexName(): String {
        var stringRes = ""
        when (chartReferenceId) {
            "INDEX_000001" -> {
                stringRes = "上证指数"
            }
            "INDEX_000016" -> {
                stringRes = "上证50"
            }
            "INDEX_000300" -> {
                stringRes = "沪深300"
            }
            "INDEX_000905" -> {
                stringRes = "中证500"
            }
            "INDEX_399001" -> {
                stringRes = "深证成指"
            }
            "INDEX_399006" -> {
                stringRes = "创业板指"
            }
        }
        return stringRes
    }


}
