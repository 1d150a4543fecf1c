package com.calnetor.common_chart_v2.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

/**
 * Axis formatter that can also format from the whole entry, so an entry's own data can be shown
 * instead of only its x value.
 */
public interface IAxisEntryFormatter extends IAxisValueFormatter {

    /**
     * use this method to return the custom string
     * @param entry entry based by x value
     * @param axisBase as same as IAxisValueFormatter.
     * @return formatted value
     */
    String getFormattedValue(Entry entry, AxisBase axisBase);
}
