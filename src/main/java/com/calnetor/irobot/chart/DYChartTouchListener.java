package com.calnetor.irobot.chart;

import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;

/**
 * Touch handling of the app's bar and line charts: drag, zoom and tap to highlight on the chart's
 * touch matrix.
 */
public class DYChartTouchListener<T extends BarLineChartBase<?>> extends BarLineChartTouchListener {

	public DYChartTouchListener(T chart, Matrix touchMatrix) {
		super(chart, touchMatrix, 3f);
	}
}
