/*
 * Configures a CombinedChart for line data from a Config. The constructor optionally schedules a
 * marker, then sets up the x axis, the left y axis and the right axis, in that order. Axis
 * formatters read the chart's current line data and curConfig each time they format, so they
 * reflect later data. Public setters adjust label position, label count, formatters, a highlight
 * listener and one limit line afterwards, and setData calls refresh after the base setData.
 */
package com.calnetor.irobot.common.chart.line

import android.graphics.DashPathEffect
import androidx.core.content.ContextCompat
import com.calnetor.common_chart_v2.controller.BaseCombinedController
import com.calnetor.common_chart_v2.data.CommonLineEntry
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.irobot.common.chart.renderer.RfXAxisRenderer
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.branenix.R

open class RobotCommonLineController(
		chart: CombinedChart,
		curConfig: Config?
) : BaseCombinedController<CombinedChart>(chart) {
	private val curConfig: Config

	init {
		// A null config falls back to the defaults: marker on, four y labels, no percent scaling
		// and marker time shown.
		this.curConfig = curConfig ?: Config()
		if (this.curConfig.defaultMarker) {
			openDefaultMarker()
		}
		chart.extraBottomOffset = 4f
		onSetXAxis()
		onSetYLeftAxis()
		onSetYRightAxis()
	}

	private fun openDefaultMarker() {
		openHighlight()
		// The marker is built in a posted runnable, so it is created on a later pass of the UI
		// queue after the constructor returns, and showMarkerTime is read at that point.
		getChart().post {
			val marker = RfCommonLineMarker(getChart() as BarLineChartBase<*>)
			marker.setTimeShow(curConfig.showMarkerTime)
			getChart().marker = marker
		}
	}

	private fun getXValueFormatter(): IAxisValueFormatter {
		return IAxisValueFormatter { value, axis ->
			try {
				val lineData = mChart.lineData
				if (lineData != null && lineData.dataSetCount > 0) {
					// The set with the most entries is used so that every index any line reaches
					// can be labelled; with sets of 5 and 8 entries, index 6 exists only in the
					// second.
					val lineDataSet = getLineLongestDataSet(lineData)
					if (lineDataSet != null) {
						// Truncates the axis value to an index, e.g. 3.9 reads entry 3.
						val entry = lineDataSet.getEntryForIndex(value.toInt())
						if (entry is CommonLineEntry) {
							return@IAxisValueFormatter entry.getxStr()
						}
					}
				}
			} catch (e: Exception) {
				e.printStackTrace()
			}
			return@IAxisValueFormatter ""
		}
	}

	//y轴数值格式化，百分比单位时乘以100
	protected open fun getYValueFormatter(): IAxisValueFormatter {
		return IAxisValueFormatter { value, axis ->
			if (curConfig.isUnitPercent) {
				// For example, 0.125 is scaled to 12.5 before formatting and then gets a trailing
				// %.
				NumberFormatUtils.anyNumber2StringWithUnit(value * 100.toDouble()) + "%"
			} else {
				NumberFormatUtils.anyNumber2StringWithUnit(value)
			}
		}
	}

	fun setYaxisLabelPos(pos: YAxis.YAxisLabelPosition) {
		val axisLeft = getChart().getAxisLeft(0)
		axisLeft.setPosition(pos)
		// Labels outside the plot turn off the grid background and get a wider offset (10) than
		// labels drawn inside (5).
		if (pos === YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
			getChart().setDrawGridBackground(false)
			axisLeft.xOffset = 10f
		} else {
			getChart().setDrawGridBackground(true)
			axisLeft.xOffset = 5f
		}
	}

	//标签数目严格按count设置
	fun setYAxisLabelCount(count: Int) {
		val axisLeft = getChart().getAxisLeft(0)
		// Passing true forces exactly count labels, evenly spaced from the axis minimum to its
		// maximum even when the steps are not round numbers.
		axisLeft.setLabelCount(count, true)
	}

	val xAxis: XAxis
		get() = getChart().xAxis

	fun setYValueDefaultFormatter() {
		getChart().getAxisLeft(0).valueFormatter = getYValueFormatter()
	}

	fun setOnChartValueSelectedListener(l: OnChartValueSelectedListener) {
		// openHighlight is called before the listener is registered, as openDefaultMarker also
		// does.
		openHighlight()
		getChart().setOnChartValueSelectedListener(l)
	}

	val combinedData: CombinedData?
		get() = getChart().combinedData

	fun setYValuePercentFormatter() {
		// Replaces the config-driven formatter, so isUnitPercent no longer applies until
		// setYValueDefaultFormatter is called again.
		getChart().getAxisLeft(0).valueFormatter = IAxisValueFormatter { value, axis -> NumberFormatUtils.anyNumber2StringWithPercent(value, false) }
	}

	private fun onSetXAxis() {
		setXAxis(object : RfXAxisRenderer(mChart) {
			override fun initDefault(xAxis: XAxis) {
				super.initDefault(xAxis)
				xAxis.textSize = 12f
				xAxis.setEnabled(true)
				xAxis.setDrawLabels(true)
				xAxis.setDrawAxisLine(false)
				xAxis.setLabelCount(3, true)
				xAxis.valueFormatter = getXValueFormatter()
				xAxis.textColor = ContextCompat.getColor(mChart.context, R.color.color_H7)
				xAxis.setAxisLineColor(ContextCompat.getColor(mChart.context, R.color.color_H7))
				setXAxisGridDashedLine(xAxis)
			}
		})
	}

	private fun onSetYLeftAxis() {
		setYAxisLeft(object : BaseYAxisRenderer2(mChart, YAxis.AxisDependency.LEFT) {
			override fun initDefault(yAxis: YAxis) {
				super.initDefault(yAxis)
				yAxis.textSize = 12f
				yAxis.setDrawGridLines(false)
				yAxis.setDrawAxisLine(false)
				yAxis.xOffset = 0f
				yAxis.setLabelCount(curConfig.yLabelCount, true)
				yAxis.valueFormatter = getYValueFormatter()
				yAxis.textColor= ContextCompat.getColor(mChart.context,R.color.color_H7)
				// Clears any fixed minimum so the axis bottom follows the data.
				yAxis.resetAxisMinimum()

			}
		})
		getChart().xAxis.removeAllLimitLines()
		setYAxisGridDashedLine(getChart().getAxisLeft(0))
	}

	/**
	 * Ties keep the earliest set because the comparison is strict; with no sets the result is
	 * null.
	 */
	private fun getLineLongestDataSet(data: LineData): LineDataSet? {
		var temp: LineDataSet? = null
		for (i in 0 until data.dataSetCount) {
			val set = data.getDataSetByIndex(i) as LineDataSet
			if (temp == null) {
				temp = set
			} else {
				if (set.entryCount > temp.entryCount) {
					temp = set
				}
			}
		}
		return temp
	}

	private fun onSetYRightAxis() {
		val axisRight = getChart().getAxisRight(0)
		axisRight.isEnabled = false
	}

	//设置x轴网格为虚线
	private fun setXAxisGridDashedLine(axis: XAxis?) {
		axis?.removeAllLimitLines()
		axis?.setDrawGridLines(true)
		axis?.setGridColor(ContextCompat.getColor(mChart.context, R.color.color_H2))
		// Draws dashes of 8 pixels separated by gaps of 4 pixels, starting at phase 0.
		axis?.setGridDashedLine(DashPathEffect(floatArrayOf(8f, 4f), 0f))
	}

	// Same dashed limit line as mode 1, without a label.
	fun setYLimitLineMode0(limit: Float, color: Int) = setYLimitLineMode1(limit, color, "")

	/**
	 * Each call removes every existing limit line on the left axis before adding one, so only the
	 * newest line remains; it is drawn above the data with 8-pixel dashes and 2-pixel gaps.
	 */
	fun setYLimitLineMode1(limit: Float, color: Int, label: String) {
		val axisLeft = getChart().getAxisLeft(0)
		axisLeft.removeAllLimitLines()
		axisLeft.setDrawLimitLinesBehindData(false)
		val limitLine = LimitLine(limit, label)
		limitLine.enableDashedLine(8f, 2f, 0f)
		limitLine.lineColor = color
		limitLine.textColor = color
		axisLeft.addLimitLine(limitLine)
	}

	override fun setData(data: CombinedData?) {
		super.setData(data)
		refresh()
	}

	/**
	 * The controller keeps the passed instance, so changes to isUnitPercent made later by a caller
	 * take effect the next time the y axis is formatted.
	 */
	class Config {
		var defaultMarker = true
		var yLabelCount = 4
		var isUnitPercent = false
		var showMarkerTime = true
	}

}
