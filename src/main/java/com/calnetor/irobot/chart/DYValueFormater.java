/*
 * Formats chart values through NumberUtils, using formatNumber when built with isDecimal true and
 * formatChartLabel otherwise, which is the no-argument default.
 */
package com.calnetor.irobot.chart;

import com.calnetor.irobot.utils.NumberUtils;
import com.github.mikephil.charting.utils.ValueFormatter;

public class DYValueFormater implements ValueFormatter{
	private boolean mIsDecimal;
	public DYValueFormater(boolean isDecimal){
		mIsDecimal = isDecimal;
	}
	public DYValueFormater(){
		this(false);
	}
	@Override
	public String getFormattedValue(float value) {
		return mIsDecimal ? NumberUtils.formatNumber(value) : NumberUtils.formatChartLabel(value);
	}

}
