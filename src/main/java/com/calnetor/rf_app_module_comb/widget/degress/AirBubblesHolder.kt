/*
 * Holds an AirBubblesView. On each bind it hands the view the listener, clears its old bubbles and
 * then adds the new group, so a recycled view does not keep bubbles from its previous position. If
 * itemView is some other view, bind does nothing.
 */
package com.calnetor.rf_app_module_comb.widget.degress

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AirBubblesHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var airBubblesClickListener: AirBubblesClickListener? = null

    fun setAirBubblesClickListener(airBubblesClickListener: AirBubblesClickListener?) {
        this.airBubblesClickListener = airBubblesClickListener
    }

    fun bind(bubblesInfo: List<BubblesInfo>) {
        val view = itemView
        if (view is AirBubblesView) {
            view.setAirBubblesClickListener(airBubblesClickListener)
            view.clearAllAirBubbles()
            view.addAirBubbles(bubblesInfo)
        }
    }

}
