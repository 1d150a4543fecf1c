/*
 * Shows a date label over a K-line chart at the highlighted bar. showMask fills the text from the
 * bar's date and time, then places the label horizontally on the highlight's pixel x, kept inside
 * the chart's width; hide and isShow work only on the label's visibility. The label's rounded
 * background is built once at construction.
 */
package com.calnetor.rf_app_module_selffund.index.chart

import android.view.View
import android.widget.TextView

import com.calnetor.common_chart_v2.controller_calnetor.kline.KLineBean
import com.calnetor.iia.module_common.utils.ShapeUtils
import com.calnetor.rf_app_module_selffund.R
import com.github.mikephil.charting.charts.Chart
import com.github.mikephil.charting.data.ChartData
import com.github.mikephil.charting.highlight.Highlight

class StockKlineMaskWrapper(rootView: View) {
    private val tvHighLightDate: TextView = rootView.findViewById(R.id.tv_highlight_date)

    init {
        tvHighLightDate.background = ShapeUtils.createRectRadiusNoSkin(R.color.chart_hightligt_block_light, 1)
    }

    fun isShow(): Boolean = tvHighLightDate.visibility == View.VISIBLE

    fun hide(){
        tvHighLightDate.visibility = View.GONE
    }

    fun showMask(chart: Chart<out ChartData<*>>, bean: KLineBean, h: Highlight){
        refreshHighLightTime(chart, bean, h)
    }

    private fun refreshHighLightTime(chart: Chart<out ChartData<*>>, bean: KLineBean, highlight: Highlight){
        tvHighLightDate.visibility = View.VISIBLE
        // A null or empty barTime shows only the date; a barTime whose length is neither zero nor
        // 8 leaves the previous text in place.
        if(bean.barTime.isNullOrEmpty()){
            tvHighLightDate.text = bean.date
        }else if(bean.barTime.length == 8){
            // Shows the date followed by the HH:mm part of the bar time
            tvHighLightDate.text = bean.date + " " + bean.barTime.subSequence(0, 5)
        }
        refreshViewPosition(tvHighLightDate, chart, highlight)
    }

    // Centers the view on the highlight, clamped to the left edge first and then to the chart's right edge
    private fun refreshViewPosition(view: View, chart: Chart<out ChartData<*>>, highlight: Highlight) {
        // Measures the label unconstrained only if it has no width yet, so later calls reuse the
        // earlier measurement even after the text changes.
        if(view.measuredWidth == 0){
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        }
        // Example: xPx 300 and width 81 give 300 - 40 = 260 (integer half); with chart width 320,
        // maxValue is 239, so x becomes 239.
        var startPoint = highlight.xPx - view.measuredWidth / 2
        val maxValue = (chart.width - view.measuredWidth).toFloat()
        if (startPoint < 0) {
            startPoint = 0.toFloat()
        }
        view.x =  when{
            startPoint > maxValue -> maxValue
            else -> startPoint
        }
    }
}
