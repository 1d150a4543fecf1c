/*
 * Wires the K-line chart's control bar: an expand toggle shows or hides four zoom and move
 * buttons, and each of those passes its click on to chartController. All listeners are attached
 * once in init, and the expanded state lives only in isZhanKai. Because chartController is a var
 * read at click time, assigning a new controller later redirects the buttons, and clicks do
 * nothing while it is null.
 */
package com.calnetor.rf_app_module_selffund.index.chart

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.calnetor.common_chart_v2.controller_calnetor.kline.CombinedKlineAxisWrapper
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.chart.model.ChartViewModel

class StockKlineControlBarWrapper(val rootView: View, var viewModel: ChartViewModel?, var chartController: CombinedKlineAxisWrapper?) {

    /**
     * Each lookup yields null if the id is absent from rootView, and the safe calls below then
     * skip that button.
     */
    private var btnZhanKai: ImageView? = rootView.findViewById(R.id.iv_detail_zhankai)
    private var btnZoomIn: View? = rootView.findViewById(R.id.iv_detail_zoom_in)
    private var btnZoomOut: View? = rootView.findViewById(R.id.iv_detail_zoom_out)
    private var btnMoveLeft: View? = rootView.findViewById(R.id.iv_detail_move_left)
    private var btnMoveRight: View? = rootView.findViewById(R.id.iv_detail_move_right)
    /**
     * Starts false, so the first tap takes the expanded branch; the flag is never read back from
     * the views' visibility.
     */
    private var isZhanKai = false

    fun show(){

    }

    init {
        // Toggles the zoom/move buttons and swaps the expand/collapse icon
        btnZhanKai?.setOnClickListener {
            isZhanKai = !isZhanKai
            if (isZhanKai){
                btnZoomIn?.visibility = View.VISIBLE
                btnZoomOut?.visibility = View.VISIBLE
                btnMoveLeft?.visibility = View.VISIBLE
                btnMoveRight?.visibility = View.VISIBLE
                btnZhanKai?.setImageDrawable(ContextCompat.getDrawable(rootView.context, R.drawable.common_ic_kline_shouqi_light))
            }else{
                // GONE rather than INVISIBLE, so the hidden buttons take no space in the bar.
                btnZoomIn?.visibility = View.GONE
                btnZoomOut?.visibility = View.GONE
                btnMoveLeft?.visibility = View.GONE
                btnMoveRight?.visibility = View.GONE
                btnZhanKai?.setImageDrawable(ContextCompat.getDrawable(rootView.context, R.drawable.common_ic_kline_zhankai_light))
            }
        }
        btnZoomIn?.setOnClickListener {
            chartController?.zoomIn()
        }
        btnZoomOut?.setOnClickListener {
            chartController?.zoomOut()
        }
        btnMoveLeft?.setOnClickListener {
            chartController?.moveLeft()
        }
        btnMoveRight?.setOnClickListener {
            chartController?.moveRight()
        }
    }
}
