/*
 * Function object that looks up tv_current_price inside the wrapper on each call; the wrapper's
 * layout must contain that id.
 */
package com.calnetor.rf_app_module_selffund.index.chart.common

import androidx.appcompat.widget.AppCompatTextView
import com.calnetor.rf_app_module_selffund.R

internal class CurrentPriceTextLookup(
    private val wrapper: BaseTimeSharingChartWrapper
) : () -> AppCompatTextView {
    override fun invoke(): AppCompatTextView = wrapper.findViewById(R.id.tv_current_price)
}
