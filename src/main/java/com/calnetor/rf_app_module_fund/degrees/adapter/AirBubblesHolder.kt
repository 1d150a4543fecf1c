/*
 * Rebinds a recycled AirBubblesView to a new list of bubbles, clearing the old ones first so that
 * a reused view does not keep bubbles from an earlier position.
 */
package com.calnetor.rf_app_module_fund.degrees.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.widget.degress.AirBubblesClickListener
import com.calnetor.rf_app_module_fund.widget.degress.AirBubblesView
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo

class AirBubblesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var airBubblesClickListener: AirBubblesClickListener? = null

    fun bind(bubblesInfo: List<BubblesInfo>) {
        val v = itemView
        // Item views of any other type are left untouched.
        if (v is AirBubblesView) {
            v.airBubblesClickListener = airBubblesClickListener
            v.clearAllAirBubbles()
            v.addAirBubbles(bubblesInfo)
        }
    }

}
