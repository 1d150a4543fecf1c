/*
 * Sets up a CombinedChart for grouped bars. At construction it installs an x-axis renderer whose
 * labels come from the chart's bar data, hides the left y axis and adds top padding, in that
 * order. The x formatter reads the chart's current bar data each time it runs, so labels follow
 * whatever setData last supplied. setData also pins the left axis minimum to 0 whenever the data's
 * minimum for axis 0 is positive.
 */
package com.calnetor.irobot.common.chart.bar

import android.graphics.Color
import com.calnetor.common_chart_v2.controller.BaseCombinedController
import com.calnetor.common_chart_v2.data.CommonBarEntry
import com.calnetor.common_chart_v2.renderer.axis.BaseXAxisRenderer2
import com.calnetor.common_chart_v2.renderer.axis.BaseYAxisRenderer2
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class RobotGroupBarChartController(chart: CombinedChart) : BaseCombinedController<CombinedChart>(chart) {

	init {
		onSetXAxis()
		onSetYAxis()
		chart.extraTopOffset = 10f
	}

	private fun onSetXAxis() {
		setXAxis(object : BaseXAxisRenderer2(mChart) {
			override fun initDefault(xAxis: XAxis) {
				super.initDefault(xAxis)
				xAxis.textSize = 12f
				xAxis.textColor = Color.parseColor("#333333")
				// Labels are centred between grid positions, and passing true forces exactly four
				// labels spread evenly across the axis range.
				xAxis.setCenterAxisLabels(true)
				xAxis.setLabelCount(4, true)
				xAxis.setAvoidFirstLastClipping(false)
				xAxis.valueFormatter = getXValueFormatter()
			}
		})
	}

	private fun onSetYAxis() {
		setYAxisLeft(object : BaseYAxisRenderer2(mChart, YAxis.AxisDependency.LEFT) {
			override fun initDefault(yAxis: YAxis) {
				super.initDefault(yAxis)
				yAxis.isEnabled = false
			}
		})
	}

	/**
	 * Labels come only from the first bar data set, so every group is named by the entry at that
	 * index in set 0.
	 */
	private fun getXValueFormatter(): IAxisValueFormatter {
		return IAxisValueFormatter { value, axis ->
			try {
				val barData = mChart.barData
				if (barData != null && barData.dataSetCount > 0) {
					val iDataSet = barData.getDataSetByIndex(0) as IBarDataSet?
					if (iDataSet != null) {
						// The axis value is truncated to an entry index, e.g. 2.7 reads entry 2.
						val entry = iDataSet.getEntryForIndex(value.toInt()) as BarEntry?
						if (entry is CommonBarEntry) {
							// Only CommonBarEntry carries label text; any other entry type falls
							// through to an empty label.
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

	// 数据最小值为正时，Y轴从0开始
	override fun setData(data: CombinedData?) {
		super.setData(data)
		// Null data gives 0 here, so the axis minimum is left unchanged.
		val min = data?.getYMin(0) ?: 0f
		// For example, a minimum of 3 makes bars rise from 0 rather than from 3, while a minimum
		// of -2 keeps the automatic axis minimum.
		if (min > 0f) {
			getChart().getAxisLeft(0).axisMinimum = 0f
		}
	}

}
