/*
 * Fetches an index's valuation and ROE history and turns each trade-day record into two parallel
 * chart series. It exposes whichever series the selected tab asks for through chartData.
 * requestPePoeChart fills the cached CombinedData objects, the percentile labels and the last
 * record. setCurTab and getChartDataByType only switch between those caches and never request
 * again. Both series use the record's list position as x, so position n refers to the same record
 * in either chart.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_chart_v2.data.BaseCombinedData
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.rf_app_module_selffund.common.net.IRequestServiceKt
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexPePoeBean
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexPePoeChartBean
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

class IndexValueDetailChartViewModel : ViewModel() {
    val service by lazy { ApiServiceGenerator.createService(IRequestServiceKt::class.java) }

    private var peCombinedData: CombinedData? = null
    private var poeCombinedData: CombinedData? = null

    var lastChartBean: IndexPePoeChartBean? = null

    private var chartBean: IndexPePoeBean? = null
    /**
     * Rounded percentile strings for whichever metric is charted, PE or PB, chosen by the same
     * test as isPeVisible.
     */
    var pbPeMiddleData: List<String>? = null
    var curPePoeTab = MutableLiveData<Int>()
    val chartData = MutableLiveData<CombinedData?>()
    var isPeVisible = true

    fun requestPePoeChart(ticker: String) {
        // Once a fetch has stored a non-null bean, later calls do nothing, whatever ticker they
        // pass; a null response leaves the guard open for another try.
        if (chartBean == null) {
            callNetwork({
                chartBean = service?.fetchIndexPePoeChart(CommonConfig.INSTANCE.roboWmSubUrl, ticker)?.data

                val peLineData = arrayListOf<Entry>()
                val poeLineData = arrayListOf<Entry>()
                // Any valuationType other than "PB", including null, charts PE; in PB mode the
                // "PE" label and peCombinedData still hold the PB values.
                isPeVisible = chartBean?.valuationType != "PB"
                pbPeMiddleData = if (isPeVisible) {
                    chartBean?.pePercentileValue?.map { NumberFormatUtils.number2Round(it.toDouble()) }
                } else {
                    chartBean?.pbPercentileValue?.map { NumberFormatUtils.number2Round(it.toDouble()) }
                }
                chartBean?.tradeData?.forEachIndexed { index, bean ->
                    val peValue = if (isPeVisible) {
                        // also returns the raw number for the y value while storing its rounded
                        // text on the bean, which the entry then carries as its label.
                        bean.peValue.also { bean.peValueStr = NumberFormatUtils.number2Round(it) }
                    } else {
                        bean.pbValue.also { bean.pbValueStr = NumberFormatUtils.number2Round(it) }
                    }
                    val peValueStr = if (isPeVisible) bean.peValueStr else bean.pbValueStr
                    val poeValue = bean.roe
                    bean.roeStr = NumberFormatUtils.number2StringWithPercent(bean.roe)

                    // x is the list index, not the date, so the PE/PB and ROE entries for record n
                    // share x = n.
                    peLineData.add(
                        CommonLineEntry(
                            index.toFloat(),
                            peValue.toFloat(),
                            bean,
                            bean.tradeDate,
                            peValueStr
                        )
                    )
                    poeLineData.add(
                        CommonLineEntry(
                            index.toFloat(),
                            poeValue.toFloat(),
                            bean,
                            bean.tradeDate,
                            bean.roeStr
                        )
                    )
                }

                val tradeData = chartBean?.tradeData
                if (tradeData?.isNotEmpty() == true) {
                    // An empty or missing list leaves the previous lastChartBean in place.
                    lastChartBean = tradeData.last()
                }

                // With no records, no data sets are built and chartData is never posted, so
                // observers keep their old value.
                if (peLineData.isNotEmpty()) {
                    peCombinedData = BaseCombinedData()
                    peCombinedData?.apply {
                        setData(LineData(CommonLineDataSet(peLineData, "PE")))
                    }

                    poeCombinedData = BaseCombinedData()
                    poeCombinedData?.apply {
                        setData(LineData(CommonLineDataSet(poeLineData, "ROE")))
                    }
                    chartData.postValue(getChartDataByType())
                }
            })
        }
    }

    fun setCurTab(i: Int) {
        curPePoeTab.value = i
        // Called before the request completes, this sets null because both caches are still empty.
        chartData.value = getChartDataByType()
    }

    // Tab 0 (or no tab selected yet) shows the PE/PB chart, any other tab the ROE chart
    private fun getChartDataByType(): CombinedData? {
        return if (curPePoeTab.value ?: 0 == 0) {
            peCombinedData
        } else {
            poeCombinedData
        }
    }
}
