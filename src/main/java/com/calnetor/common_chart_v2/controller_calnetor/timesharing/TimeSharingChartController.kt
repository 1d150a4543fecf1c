/*
 * Sets up a combined intraday chart and keeps its price axes symmetric around the previous close.
 * initSet installs the x axis, both y axes with their label formatters, and the marker.
 * notifyDataSetChanged then runs onDataChanged, which turns the optional price limits into an axis
 * range and a limit line at the previous close. It repeats the range step for a comparison data
 * set on a second left axis and marks the auction period on the x axis. The right-axis formatter
 * reads price each time labels are drawn, so it uses whatever value price holds at that moment.
 */
package com.calnetor.common_chart_v2.controller_calnetor.timesharing

import com.calnetor.common_chart_v2.controller.BaseCombinedController
import com.calnetor.common_chart_v2.controller_calnetor.kline.KlineUtils
import com.calnetor.common_chart_v2.controller_calnetor.kline.kline.KlineMarkerView
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2
import com.calnetor.common_chart_v2.renderer.axis.TimeSharingYAxisRenderer
import com.calnetor.common_chart_v2.utils.LimitLineUtils
import com.calnetor.common_chart_v2.utils.NumberFormatUtils
import com.calnetor.common_chart_v2.utils.SkinColorUtils
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData

class TimeSharingChartController constructor(chart: CombinedChart) :
        BaseCombinedController<CombinedChart>(chart) {

    /**
     * When true, onDataChanged adds an x-axis limit line at x=33 and uses six x labels instead of
     * five.
     */
    var hasAuction: Boolean = false

    /**
     * Supplies the previous close and maxPercent used to bound the axes and format right-axis
     * labels; when it is null, ranges come from the data's own max and min.
     */
    var price: TimeSharingChartData.Price? = null

    var status: String = ""

    override fun initSet() {
        super.initSet()
        openHighlight()
        hideLoading()
        chart.setExtraTopOffset(0f)
        chart.setExtraBottomOffset(0f)
        chart.xAxis.removeAllLimitLines()
        // X labels are hidden, so only the five evenly forced grid lines show, in the skin's
        // limit-line colour.
        setXAxis(object : BaseXAxisRenderer2(mChart) {
            override fun initDefault(xAxis: XAxis) {
                super.initDefault(xAxis)
                xAxis.setLabelCount(5, true)
                xAxis.setDrawLabels(false)
                xAxis.setDrawGridLines(true)
                xAxis.gridColor = SkinColorUtils.getSkinColor(mChart.context, "chart_limitline")
                xAxis.textSize = 11f
            }
        })

        setYAxisLeft(object : TimeSharingYAxisRenderer(mChart, YAxis.AxisDependency.LEFT) {
            override fun initDefault(yAxis: YAxis) {
                super.initDefault(yAxis)
                yAxis.setDrawLabels(true)
                yAxis.setLabelCount(5, true)
                yAxis.textSize = 11f
                yAxis.textColor = SkinColorUtils.getSkinColor(mChart.context, "chart_axis")
                // Left labels show prices.
                yAxis.setValueFormatter { value, _ ->
                    KlineUtils.formatPrice(value)
                }
            }
        })

        setYAxisRight(object : TimeSharingYAxisRenderer(mChart, YAxis.AxisDependency.RIGHT) {
            override fun initDefault(yAxis: YAxis) {
                super.initDefault(yAxis)
                yAxis.setLabelCount(3, true)
                yAxis.textSize = 11f
                yAxis.textColor = SkinColorUtils.getSkinColor(mChart.context, "chart_axis")
                if (yAxis.axisDependency == YAxis.AxisDependency.RIGHT) {
                    // Right labels show percent change relative to the previous close, not prices.
                    yAxis.setValueFormatter { value, _ ->
                        val prevClose = price?.prevClosePrice?.toFloat() ?: 0f
                        // With no maxPercent, each label is the real change: prevClose 10 and
                        // value 10.5 format 0.05 as a percentage.
                        if ((price?.maxPercent ?: 0.0) == 0.0) {
                            when {
                                value < prevClose -> {
                                    NumberFormatUtils.anyNumber2StringWithPercent(((value - prevClose) / prevClose).toDouble())
                                }
                                value > prevClose -> {
                                    NumberFormatUtils.anyNumber2StringWithPercent(((value - prevClose) / prevClose).toDouble())
                                }
                                else -> {
                                    "0.00%"
                                }
                            }
                        } else {
                            // With maxPercent set, any label above or below the previous close
                            // shows ±maxPercent. The three forced labels on a range centred on
                            // prev are exactly top, middle and bottom, so the text matches the
                            // range getHigh/getLow produce.
                            when {
                                value < prevClose -> {
                                    NumberFormatUtils.anyNumber2StringWithPercent(-price!!.maxPercent)
                                }
                                value > prevClose -> {
                                    NumberFormatUtils.anyNumber2StringWithPercent(price!!.maxPercent)
                                }
                                else -> {
                                    "0.00%"
                                }
                            }
                        }
                    }
                }
                // Clears a custom minimum left on the axis; onDataChanged sets a fresh range
                // afterwards.
                yAxis.resetAxisMinimum()
            }
        })
        chart.marker = KlineMarkerView(chart)
    }

    /**
     * Returns null unless the chart's data is a TimeSharingData.
     */
    fun getLatestBean(): TimeSharingBean? {
        if (chart.data != null && chart.data is TimeSharingData) {
            return (chart.data as TimeSharingData).getLatestBean()
        }
        return null
    }

    override fun onDataChanged(data: CombinedData?, axis: YAxis?) {
        super.onDataChanged(data, axis)
        if (null == data || data !is TimeSharingData) {
            return
        }

        // maxPercent is a fraction: 0.1 with prevClose 10 gives high 11 and low 9 through getHigh
        // and getLow.
        val maxPercent = price?.maxPercent?.toFloat() ?: 0f
        val high: Float = if (price == null || maxPercent == 0f) {
            data.getYMax(0)
        } else {
            getHigh(price!!.prevClosePrice, maxPercent, data.getYMax(0))
        }
        val low: Float = if (price == null || maxPercent == 0f) {
            data.getYMin(0)
        } else {
            getLow(price!!.prevClosePrice, maxPercent, data.getYMin(0))
        }
        // When price is null, or when its prevClosePrice is null (via getPrev), prev is the
        // midpoint of the data's y range.
        val prev: Float = if (price == null) {
            getDefaultPrev(data.getYMax(0), data.getYMin(0))
        } else {
            getPrev(price!!.prevClosePrice, data.getYMax(0), data.getYMin(0))
        }
        // The axis is whatever the caller passes; notifyDataSetChanged passes right axis 0.
        resetYAxisMaxMin(axis, high, low, prev)
        resetLimitLine(prev)

        // The comparison set uses data index 1, its own comparingPrevClosePrice, and left axis 1.
        if (null != data.comparingDataSet) {
            val highIndex: Float = if (price == null || maxPercent == 0f) {
                data.getYMax(1)
            } else {
                getHigh(price!!.comparingPrevClosePrice, maxPercent, data.getYMax(1))
            }
            val lowIndex: Float = if (price == null || maxPercent == 0f) {
                data.getYMin(1)
            } else {
                getLow(price!!.comparingPrevClosePrice, maxPercent, data.getYMin(1))
            }
            val prevIndex: Float = if (price == null) {
                getDefaultPrev(data.getYMax(1), data.getYMin(1))
            } else {
                getPrev(price!!.comparingPrevClosePrice, data.getYMax(1), data.getYMin(1))
            }

            resetYAxisMaxMin(chart.getAxisLeft(1), highIndex, lowIndex, prevIndex)
            resetLimitLine(prev)
        }

        // X limit lines are cleared on every call, so the auction line is never added twice.
        chart.xAxis.removeAllLimitLines()
        if (hasAuction) {//集合竞价中
            chart.xAxis.addLimitLine(LimitLineUtils.getDeault(33f, SkinColorUtils.getSkinColor(mChart.context, "chart_auction_line")))
            chart.xAxis.setLabelCount(6, true)
        } else {
            chart.xAxis.setLabelCount(5, true)
        }
    }

    override fun notifyDataSetChanged() {
        super.notifyDataSetChanged()
        // Re-fits the axes after each data refresh.
        onDataChanged(mChart.data, mChart.getAxisRight(0))
    }

    private fun getPrev(prevClose: Double?, max: Float, min: Float): Float {
        return prevClose?.toFloat() ?: getDefaultPrev(max, min)
    }

    private fun getDefaultPrev(max: Float, min: Float): Float {
        return (max + min) / 2
    }

    private fun getHigh(prevClose: Double?, maxPercent: Float, max: Float): Float {
        // The return inside the elvis exits early with max unchanged when prevClose is null.
        return (prevClose?.toFloat() ?: return max) * (1 + maxPercent)
    }

    private fun getLow(prevClose: Double?, maxPercent: Float, min: Float): Float {
        return (prevClose?.toFloat() ?: return min) * (1 - maxPercent)
    }


    /**
     * Makes the range symmetric around prev by using the larger distance both ways. For example,
     * max 10.6, min 9.8 and prev 10 give distances 0.6 and 0.2, so the axis spans 9.4 to 10.6. A
     * null axis is left untouched.
     */
    private fun resetYAxisMaxMin(axis: YAxis?, max: Float, min: Float, prev: Float) {
        val iMax = max - prev
        var shouldChange = Math.abs(iMax)
        val iMin = min - prev
        var shouldChange2 = Math.abs(iMin)
        shouldChange = if (shouldChange > shouldChange2) {
            Math.abs(iMax)
        } else {
            Math.abs(iMin)
        }
        shouldChange2 = prev + shouldChange
        shouldChange = prev - shouldChange
        axis?.axisMaximum = shouldChange2
        axis?.axisMinimum = shouldChange

    }

    /**
     * Replaces every limit line on left axis 0 with a single line at prev, in the zero-line
     * colour.
     */
    private fun resetLimitLine(prev: Float) {
        chart.getAxisLeft(0).removeAllLimitLines()
        chart.getAxisLeft(0).addLimitLine(LimitLineUtils.getDeault(prev, SkinColorUtils.getSkinColor(mChart.context, "chart_zero_line")))
    }
}
