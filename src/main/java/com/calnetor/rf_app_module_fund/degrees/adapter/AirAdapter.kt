/*
 * Feeds a RecyclerView in which every item is a full-size AirBubblesView, one page for each inner
 * list of BubblesInfo. The adapter copies the given lists once at construction. On each bind it
 * gives its single click listener to the holder, and the holder then passes it to the view and
 * reloads the bubbles.
 */
package com.calnetor.rf_app_module_fund.degrees.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.widget.degress.AirBubblesClickListener
import com.calnetor.rf_app_module_fund.widget.degress.AirBubblesView
import com.calnetor.rf_app_module_fund.widget.degress.BubblesInfo

class AirAdapter(datas: List<List<BubblesInfo>>, val airBubblesClickListener: AirBubblesClickListener) : RecyclerView.Adapter<AirBubblesHolder>() {

    val list = mutableListOf<List<BubblesInfo>>()

    init {
        list.addAll(datas)
    }

    override fun onBindViewHolder(holder: AirBubblesHolder, position: Int) {
        // This must be set before bind, because bind copies the holder's listener onto the view.
        holder.airBubblesClickListener=airBubblesClickListener
        holder.bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirBubblesHolder {
        val itemView = AirBubblesView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return AirBubblesHolder(itemView)
    }

}
