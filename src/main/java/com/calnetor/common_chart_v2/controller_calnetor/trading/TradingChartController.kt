/*
 * Configures a combined chart for per-minute volume bars. initSet installs highlighting, an x axis
 * that maps slot positions to session time labels, and a left y axis with no labels. setData
 * blanks the chart instead of drawing when status is the suspension or delisting string. Each data
 * change redraws the auction limit line and recolors every bar from its bean's open and close
 * prices. The read-only properties and switchData forward to the TradingData the chart holds.
 * hasAuction is read by the formatter and by onDataChanged, so it has to be set before data
 * arrives.
 */
package com.calnetor.common_chart_v2.controller_calnetor.trading

import com.calnetor.common_chart_v2.controller.BaseCombinedController
import com.calnetor.common_chart_v2.controller_calnetor.timesharing.TimeSharingBean
import com.calnetor.common_chart_v2.data.BaseBarDataSet
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2
import com.calnetor.common_chart_v2.utils.LimitLineUtils
import com.calnetor.common_chart_v2.utils.SkinColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class TradingChartController(chart: CombinedChart) : BaseCombinedController<CombinedChart>(chart) {

    private val redColor = SkinColorUtils.getSkinColor(mChart.context, "chart_market_red")
    private val greenColor = SkinColorUtils.getSkinColor(mChart.context, "chart_market_green")
    private val commonColor = SkinColorUtils.getSkinColor(mChart.context, "chart_market_default")
    var hasAuction = false
    var status = ""

    override fun initSet() {
        super.initSet()
        openHighlight()
        hideLoading()
        chart.extraTopOffset = 0f
        chart.xAxis.removeAllLimitLines()
        setXAxis(object :
            BaseXAxisRenderer2(mChart){
            override fun initDefault(xAxis: XAxis) {
                super.initDefault(xAxis)
                xAxis.run {
                    setDrawGridLines(true)
                    setDrawAxisLine(false)
                    textSize = 9f
                    setLabelCount(if (hasAuction) 6 else 5, true)
                    textColor = SkinColorUtils.getSkinColor(this@TradingChartController.mChart.context, "chart_axis")
                    axisLineColor = SkinColorUtils.getSkinColor(this@TradingChartController.mChart.context, "chart_border")
                    // The when branches are tested in order, so a value of exactly 10 gets the
                    // first label even though 10 also falls in the next range. With an auction,
                    // values up to 10 read "9:15~25", 50 to 80 read "9:30", values above 250 read
                    // "15:00", and the leftovers, such as 171 to 189, read "11:30/13:00".
                    valueFormatter =
                        IAxisValueFormatter { value, _ ->
                            if (hasAuction) {
                                when {
                                    value <= 10 -> {
                                        "9:15~25"
                                    }
                                    value in 10.0..49.0 -> {
                                        ""
                                    }
                                    value in 50.0..80.0 -> {
                                        "9:30"
                                    }
                                    value in 81.0..170.0 -> {
                                        ""
                                    }
                                    value > 250 -> {
                                        "15:00"
                                    }
                                    value in 190.0..250.0 -> {
                                        ""
                                    }
                                    else -> {
                                        "11:30/13:00"
                                    }
                                }
                            } else {
                                // With forced labels across an axis spanning 0 to 240, the five
                                // labels fall at 0, 60, 120, 180 and 240, giving "9:30", "",
                                // "11:30/13:00", "" and "15:00", because 120 lies in the gap
                                // between 110 and 130.
                                when {
                                    value <= 10 -> {
                                        "9:30"
                                    }
                                    value in 10.0..110.0 -> {
                                        ""
                                    }
                                    value > 200 -> {
                                        "15:00"
                                    }
                                    value in 130.0..200.0 -> {
                                        ""
                                    }
                                    else -> {
                                        "11:30/13:00"
                                    }
                                }
                            }
                        }
                }
            }
        })
        val leftAxis = mChart.getAxisLeft(0)
        setYAxisLeft(
            BaseYAxisRenderer2(
                mChart,
                YAxis.AxisDependency.LEFT
            )
        )
        // Labels are hidden and spaceTop and spaceBottom are zero, so the bars reach the full
        // chart height and only three evenly spaced grid lines show.
        leftAxis.run {
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            setDrawAxisLine(false)
            setDrawLabels(false)
            gridColor = SkinColorUtils.getSkinColor(mChart.context, "chart_border")
            setLabelCount(3, true)
            spaceTop = 0f
            spaceBottom = 0f
        }

    }

    override fun setData(data: CombinedData?) {
        // Any other status, including the default empty string, lets the data through. For the two
        // blocked values the chart is cleared and given an empty no-data text, so it shows blank
        // instead of a placeholder message.
        if(status != "停牌" && status != "已退市"){
            super.setData(data)
        }else{
            chart.clear()
            chart.setNoDataText("")
        }
    }

    /**
     * These getters read the chart's current data and are null whenever it is not a TradingData,
     * for example before any data is set or after the chart has been cleared.
     */
    val latestBean: TimeSharingBean?
        get() = (chart.data as? TradingData)?.latestBean

    val totalVolume: Double?
        get() = (chart.data as? TradingData)?.totalVolume

    val totalValue: Double?
        get() = (chart.data as? TradingData)?.totalValue
    val maxData: Double?
        get() = (chart.data as? TradingData)?.getYMax(0)?.toDouble()

    fun switchData(index: Int){
        (chart.data as? TradingData)?.run {
            switchData(index)
            // The chart has to be told the data changed so that it recomputes its bounds and
            // redraws with the switched sets.
            chart.notifyDataSetChanged()
        }
    }

    override fun onDataChanged(data: CombinedData, yAxis: YAxis) {
        // Limit lines are removed first so that repeated data changes do not stack copies of the
        // auction line at x 33. The label count is set again here because hasAuction may have
        // changed since initSet.
        chart.xAxis.removeAllLimitLines()
        if(hasAuction){
            chart.xAxis.addLimitLine(LimitLineUtils.getDeault(33f, SkinColorUtils.getSkinColor(mChart.context, "chart_auction_line")))
            chart.xAxis.setLabelCount(6, true)
        }else{
            chart.xAxis.setLabelCount(5, true)
        }
        data.run {
            barData?.run {
                var i = 0
                val count = this.dataSetCount
                if(count > 0){
                    do {
                        (this.getDataSetByIndex(i) as BaseBarDataSet).run {
                            setColors(
                                this.values.map {
                                    val data = it.data
                                    data?.run {
                                        val bean = this as TimeSharingBean
                                        // Open 10.0 and close 10.5 give −0.5, which is red. An
                                        // equal open and close also gives red. Open 10.5 and close
                                        // 10.0 gives green. Entries with no data get the default
                                        // color.
                                        if(bean.openPrice - bean.closePrice <= 0){
                                            redColor
                                        }else{
                                            greenColor
                                        }
                                    } ?: commonColor
                                }.toMutableList()
                            )
                        }
                    }while (++i < count)
                }
            }
        }
    }

}
