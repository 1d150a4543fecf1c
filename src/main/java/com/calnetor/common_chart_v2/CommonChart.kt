package com.calnetor.common_chart_v2

import android.content.Context
import android.graphics.Color

/**
 * Chart-wide settings made once at start: whether colours come from the skin library, and the
 * colour of the main moving-average line.
 */
object CommonChart {
    private var supportSkin = false
    /**
     * This is the main line colour until setChartLineColor0 is called.
     */
    private var lineColor0 = Color.parseColor("#165987")

    fun setSupportSkin(support: Boolean) {
        supportSkin = support
    }

    fun getSupportSkin(): Boolean = supportSkin

    fun setChartLineColor0(color: Int) {
        lineColor0 = color
    }

    /**
     * The context is not read; the stored colour is returned as set.
     */
    @Suppress("UNUSED_PARAMETER")
    fun getLineColor0(context: Context): Int = lineColor0
}
