/*
 * Line chart whose y range is fitted to the data's own minimum and maximum and then padded by 20%,
 * overriding the range the base calculation produced.
 */
package com.calnetor.irobot.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;

public class DYTrendLineChart extends LineChart {

	public DYTrendLineChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public DYTrendLineChart(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public DYTrendLineChart(Context context) {
		super(context);
	}

	protected void calcMinMax(boolean fixedValues) {
		super.calcMinMax(fixedValues);
		mYChartMax = mData.getYMax(); 
		mYChartMin = mData.getYMin();
		if (!fixedValues) {
			// add 20% to the y-axis at the top and bottom
			float offset = Math.abs(Math.abs(mYChartMax - mYChartMin) / 100f * 20f);

			// A flat line gets offset 1 below magnitude 10, otherwise 20% of the value, so 50
			// gives 10.
			if (Math.abs(mYChartMax - mYChartMin) < 1e-05f) {// several days,the price didn't change
				if (Math.abs(mYChartMax) < 10f)
					offset = 1;
				else
					offset = Math.abs(mYChartMax / 100f * 20f);
			}

			// Starting at zero pins the edge nearest zero and puts the whole offset on the far
			// side.
			if (mStartAtZero) {
				if (mYChartMax < 0.0f) {
					mYChartMax = 0;
					mYChartMin -= offset;
				} else {
					mYChartMin = 0;
					mYChartMax += offset;
				}
			} else {
				mYChartMin -= (offset / 2f);
				mYChartMax += (offset / 2f);
			}
		}		
		mDeltaY = Math.abs(mYChartMax - mYChartMin);
	}
}
