/*
 * Each adapter position holds one group of bubbles, shown in a full-size AirBubblesView that
 * AirBubblesHolder refills on every bind. The outer list is copied at construction, so later
 * changes to the caller's list do not reach the adapter, while the inner lists are shared.
 */
package com.calnetor.rf_app_module_comb.widget.degress

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class AirAdapter(datas: List<List<BubblesInfo>>, private val airBubblesClickListener: AirBubblesClickListener) :
        RecyclerView.Adapter<AirBubblesHolder>() {
    val list = mutableListOf<List<BubblesInfo>>()

    init {
        list.addAll(datas)
    }

    override fun onBindViewHolder(holder: AirBubblesHolder, position: Int) {
        // The listener is set before bind because bind passes it on to the view.
        holder.setAirBubblesClickListener(airBubblesClickListener)
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirBubblesHolder {
        val view = AirBubblesView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return AirBubblesHolder(view)
    }

}
