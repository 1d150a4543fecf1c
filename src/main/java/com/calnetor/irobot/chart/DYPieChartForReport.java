package com.calnetor.irobot.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;

/**
 * Pie of the asset report (health score); its text colour is set by the screen.
 */
public class DYPieChartForReport extends PieChart {

	public DYPieChartForReport(Context context) {
		super(context);
	}

	public DYPieChartForReport(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DYPieChartForReport(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/** Colour of the centre text and of the values. */
	public void setTextColor(int color) {
		mCenterTextPaint.setColor(color);
		mValuePaint.setColor(color);
	}
}
