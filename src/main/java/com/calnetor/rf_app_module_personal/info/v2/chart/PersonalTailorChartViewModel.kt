/*
 * Fetches a series of return values for an id and turns it into chart data. On success, each
 * portfolio point becomes a line entry whose x is its list position and whose y is its value,
 * carrying its date and a percent label. The filled line data set is then posted to chartData. A
 * failure reported by callNetwork is posted to chartError instead. Callers observe these two
 * LiveData objects, and because they are set with postValue the updates may start from a
 * background thread.
 */
package com.calnetor.rf_app_module_personal.info.v2.chart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calnetor.common_chart_v2.data.BaseCombinedData
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.common_cloud.Cloud
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.net.ApiServiceGenerator
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.line.CommonLineDataSet
import com.calnetor.rf_app_module_personal.info.v2.common.net.IRequestService
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData

class PersonalTailorChartViewModel:ViewModel() {

    /**
     * The service is created on the first fetch, not when the view model is built.
     */
    private val request by lazy { ApiServiceGenerator.createService(IRequestService::class.java) }

    private val chartData: MutableLiveData<CombinedData> = MutableLiveData()
    private val chartError: MutableLiveData<Exception> = MutableLiveData()

    fun getChartData(): MutableLiveData<CombinedData> {
        return chartData
    }

    fun getChartError(): MutableLiveData<Exception> {
        return chartError
    }

    /**
     * Public wrapper, needed because the private fetch overloads the name of the getter that
     * returns chartData.
     */
    fun getChartDataPublic(id: String) {
        getChartData(id)
    }

    private fun getChartData(id: String) {
        callNetwork({
            // If the service or the response or its data is null, nothing is posted, and chartData
            // keeps its previous value.
            request?.let {
                // The endpoint is the gateway base URL with the sub-path appended directly, with
                // no separator added.
                val chartInfoResult = it.getChartInfo("${Cloud.getGateWayBaseUrl()}${CommonConfig.roboWmSubUrl}", id)
                chartInfoResult?.run {
                    this.data?.let {
                        val entries:MutableList<Entry> = mutableListOf()
                        val dataSetName = "收益率"
                        // x is the list index, not the date, so three points with any dates get x
                        // values 0, 1 and 2, spaced evenly.
                        it.portfolio.forEachIndexed { index, portfolio ->
                            portfolio.value.let {
                                entries.add(CommonLineEntry(index.toFloat()
                                        ,portfolio.value.toFloat()
                                        ,portfolio
                                        ,portfolio.date
                                        , NumberFormatUtils.anyNumber2StringWithPercent(portfolio.value, true)))
                            }
                        }
                        val combinedData = BaseCombinedData()
                        val dataSet = CommonLineDataSet(entries, dataSetName)
                        dataSet.setDrawFilled(true)
                        combinedData.setData(LineData(dataSet))
                        // An empty portfolio list still posts a chart with an empty data set.
                        chartData.postValue(combinedData)
                    }
                }
            }
        }, {
            chartError.postValue(it)
        })
    }
}
