/*
 * Turns chart values into percentage text by passing each float to NumberUtils.floatPercent.
 */
package com.calnetor.irobot.view.drawer.fragment;

import com.calnetor.irobot.utils.NumberUtils;
import com.github.mikephil.charting.utils.ValueFormatter;

public class DYPercentValueFormater implements ValueFormatter {
	
	public DYPercentValueFormater() {
	}

	@Override
	public String getFormattedValue(float value) {
		return NumberUtils.floatPercent(value);
	}

}
