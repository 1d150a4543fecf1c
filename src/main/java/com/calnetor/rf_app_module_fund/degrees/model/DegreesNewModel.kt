/*
 * Backs a ranked industry list screen with a grouped bar chart above it. startRequest loads the
 * ranking through the repository, posts a formatted update label to topTime, and hands the items
 * to the base class's paging. Each refresh also reloads historical performance: chance and risk
 * values become two bar sets at three horizons, published through chartData. onScrollChange flips
 * isWhiteTitle once the list scrolls past a fixed pixel threshold.
 */
package com.calnetor.rf_app_module_fund.degrees.model

import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetor.common_chart_v2.data.CommonBarEntry
import com.calnetor.common_utils.Utils
import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.iia.module_common.base.viewmodel.BasePageViewModel
import com.calnetor.iia.module_common.ext.callNetwork
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.bar.RfCommonBarDataSet
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatTime
import com.calnetor.irobot.common.widget.recyclerview.divider.bean.HeardCellConfigBean
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.DegreesNewBean
import com.calnetor.rf_app_module_fund.degrees.repository.DegreesRepository
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale

class DegreesNewModel : BasePageViewModel<DegreesNewBean>() {

    private val repository by lazy { DegreesRepository() }

    /**
     * Threshold is converted to pixels once, when the model is created, so it can be compared
     * directly with scroll distances.
     */
    private var  maxDistance = 70.dp2px()

    val isWhiteTitle = MutableLiveData<Boolean>()
    val topTime = MutableLiveData<String>()
    val chartData = MutableLiveData<CombinedData>()

    init {
        // Starts false so the first comparison in onScrollChange has a known value.
        isWhiteTitle.value = false
    }

    fun getSortTitle(): MutableList<HeardCellConfigBean<Int>> {
        return repository.list
    }

    override fun onRefresh(isRefresh: Boolean) {
        super.onRefresh(isRefresh)
        // The chart is reloaded on every refresh, separately from the list request.
        refreshChartPerformance()
    }

    override fun startRequest(page: Int, showStatus: Boolean) {
        reset()
        viewModelScope.launch {
            repository.queryIndustry().map {
                // Posted inside the map step, before dealNetResult handles the result. If
                // formatTime returns null, the raw recommendDate is shown.
                topTime.postValue((it.recommendDate.formatTime(Locale.CHINA, "yyyy-MM-dd", "MM/dd") ?: it.recommendDate) + " 榜单更新")
                // A null item list becomes empty, so onNewDataList receives a size of 0.
                it.industryClimateRankItems?.toMutableList() ?: arrayListOf()
            }.dealNetResult(showStatus).collect {
                onNewDataList(it,it.size)
            }
        }
    }

    fun onScrollChange(mDistance: Int) {
        // The comparison is strict: at exactly maxDistance the title stays non-white.
        val isWhite = mDistance > maxDistance
        // Only writes on a change, so observers are notified once per crossing rather than on
        // every scroll event.
        if (isWhite != isWhiteTitle.value) {
            isWhiteTitle.value = isWhite
        }
    }


    private fun refreshChartPerformance() {
        callNetwork {
            repository.service.getHistoryPerformance(CommonConfig.INSTANCE.roboWmSubUrl).data?.let { bean ->
                val barEntries01 = ArrayList<BarEntry>()
                // Each ratio is scaled to a percent and a missing value falls back to 0. For
                // example, a chance of 0.256 becomes 25.6f.
                val oneMonthChance01: Float = (bean.oneMonth?.chance?.times(100) ?: 0).toFloat()
                val threeMonthChance01: Float = (bean.threeMonth?.chance?.times(100) ?: 0).toFloat()
                val sixMonthChance01: Float = (bean.sixMonth?.chance?.times(100) ?: 0).toFloat()
                val oneMonthRisk01: Float = (bean.oneMonth?.risk?.times(100) ?: 0).toFloat()
                val threeMonthRisk01: Float = (bean.threeMonth?.risk?.times(100) ?: 0).toFloat()
                val sixMonthRisk01: Float = (bean.sixMonth?.risk?.times(100) ?: 0).toFloat()

                // The x values 0, 2 and 4 are replaced when groupBars repositions the entries.
                barEntries01.add(CommonBarEntry(0f, oneMonthChance01, null, "1月内", NumberFormatUtils.number2RoundCheckNull(oneMonthChance01.toDouble(), 1) + "%"))
                barEntries01.add(CommonBarEntry(2f, threeMonthChance01, null, "3月内", NumberFormatUtils.number2RoundCheckNull(threeMonthChance01.toDouble(), 1) + "%"))
                barEntries01.add(CommonBarEntry(4f, sixMonthChance01, null, "6月内", NumberFormatUtils.number2RoundCheckNull(sixMonthChance01.toDouble(), 1) + "%"))
                var barDataSet1 = RfCommonBarDataSet(barEntries01, "")

                var barEntries02 = ArrayList<BarEntry>()
                barEntries02.add(CommonBarEntry(0f, oneMonthRisk01, null, "1月内", NumberFormatUtils.number2RoundCheckNull(oneMonthRisk01.toDouble(), 1) + "%"))
                barEntries02.add(CommonBarEntry(2f, threeMonthRisk01, null, "3月内", NumberFormatUtils.number2RoundCheckNull(threeMonthRisk01.toDouble(), 1) + "%"))
                barEntries02.add(CommonBarEntry(4f, sixMonthRisk01, null, "6月内", NumberFormatUtils.number2RoundCheckNull(sixMonthRisk01.toDouble(), 1) + "%"))
                // Risk bars and their value labels use the red color, which separates them from
                // the chance set.
                var barDataSet2 = RfCommonBarDataSet(barEntries02, "").apply {
                    setValueTextColor(ContextCompat.getColor(Utils.getContext(), R.color.color_ff4040))
                    setColor(ContextCompat.getColor(Utils.getContext(), R.color.color_ff4040))
                }

                val combinedData = CombinedData()
                val barData = BarData(
                    barDataSet1, barDataSet2
                ).apply {
                    barWidth = 0.38f // x2 dataset
                    // Each group spans 2 × (0.38 + 0.12) + 0.58 = 1.58 x units. The first group
                    // starts at -0.38.
                    groupBars(-0.38f, 0.58f, 0.12f)
                }
                combinedData.setData(barData)
                // postValue delivers the data to observers on the main thread and can be called
                // from a background thread.
                chartData.postValue(combinedData)
            }
        }
    }
}
