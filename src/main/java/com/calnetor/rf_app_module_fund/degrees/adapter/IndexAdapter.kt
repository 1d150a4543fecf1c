/*
 * Shows a list of strings as fixed-width cells, each about a third of the parent's width, and
 * reports taps through OnIndexAdapterClickListener. The strings are copied once at construction.
 * The listener is given to each holder at the moment the holder is created.
 */
package com.calnetor.rf_app_module_fund.degrees.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.R

class IndexAdapter(datas: MutableList<String>) : RecyclerView.Adapter<IndexHolder>() {

    val list = mutableListOf<String>()

    init {
        list.addAll(datas)
    }
    /**
     * Set this before holders are created, because onCreateViewHolder copies it into each new
     * holder and later changes do not reach existing holders.
     */
    var onIndexAdapterClickListener: OnIndexAdapterClickListener? = null

    override fun onBindViewHolder(holder: IndexHolder, position: Int) {
        holder.bind(list[position % list.size], position % list.size)
    }


    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexHolder {
        // A third of the parent's width, or a fixed fallback before measurement
        val w = if (parent.measuredWidth > 0) parent.measuredWidth / 3 else width
        val itemView = LayoutInflater.from(parent.context).inflate(
                R.layout.index_item,
                parent,
                false)
        // Inflated params are reused when present, and in either case the width is forced, so a
        // parent measured at 900 px gives cells of 300 px.
        val lp = itemView.layoutParams ?: ViewGroup.LayoutParams(w, ViewGroup.LayoutParams.MATCH_PARENT)
        lp.width = w
        itemView.layoutParams = lp
        return IndexHolder(itemView).also {
            it.onIndexClickListener = onIndexAdapterClickListener
        }
    }


    interface OnIndexAdapterClickListener {
        fun onItemClick(view: View, position: Int)
    }

    companion object {
        const val width = 100
    }
}
