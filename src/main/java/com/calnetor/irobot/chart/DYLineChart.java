/*
 * Line chart that replaces the library's label spacing with a fixed step, labelling every 30th x
 * value whatever the data size.
 */
package com.calnetor.irobot.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class DYLineChart extends LineChart {
	
	public DYLineChart(Context context) {
		super(context);
	}
	public DYLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public DYLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	protected void calcModulus() {
		mXLabels.mXAxisLabelModulus = (int) Math.ceil(30);
	}
}
