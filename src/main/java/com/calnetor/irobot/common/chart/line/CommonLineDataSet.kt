/*
 * Line data set whose default setup applies one stroke and fill colour, a faint fill, straight
 * segments between points and both highlight crosshair lines.
 */
package com.calnetor.irobot.common.chart.line

import android.graphics.Color
import com.calnetor.common_chart_v2.data.BaseLineDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

/**
 * 常规的lineDataSet
 */
class CommonLineDataSet(list: List<Entry>, label: String) : BaseLineDataSet(list, label) {
	var index = 0

	override fun initDefualt() {
		super.initDefualt()
		color = Color.parseColor("#165987")
		fillColor = Color.parseColor("#165987")
		// Fill alpha uses the 0–255 scale, so 18 is roughly 7% opacity.
		fillAlpha = 18
		mode = LineDataSet.Mode.LINEAR
		setDrawVerticalHighlightIndicator(true)
		setDrawHorizontalHighlightIndicator(true)
	}

}
