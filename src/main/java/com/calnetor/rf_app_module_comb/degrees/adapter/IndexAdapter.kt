/*
 * Shows a copy of the given strings, each in a cell one third as wide as the measured
 * RecyclerView, so three cells fill the visible width. Each holder takes the adapter's click
 * listener when it is created. The listener must therefore be set before any holders are made.
 */
package com.calnetor.rf_app_module_comb.degrees.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_comb.R

/**
 * 行业 -- 行业度
 */
class IndexAdapter(datas: MutableList<String>) : RecyclerView.Adapter<IndexHolder>() {

    var onIndexAdapterClickListener: OnIndexAdapterClickListener? = null

    /**
     * Filled once in init from the constructor list. Later changes to the caller's list do not
     * show up here.
     */
    val list = mutableListOf<String>()

    init {
        list.addAll(datas)
    }

    override fun onBindViewHolder(holder: IndexHolder, position: Int) {
        val len = list.size
        // The item count equals list.size, so position % len equals position; for example,
        // position 4 of 5 items stays 4.
        holder.bind(list[position % len], position % len)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndexHolder {
        // a third of the parent's width, or the default width before the parent is measured
        var width = parent.measuredWidth
        // A 1080-pixel parent gives 360-pixel cells. A parent not yet measured (width 0) gives the
        // 100-pixel default.
        width = if (width > 0) width / 3 else IndexAdapter.width
        val inflate = LayoutInflater.from(parent.context).inflate(R.layout.index_item, parent, false)
        var layoutParams = inflate.layoutParams
        // Used only when the inflated view has no layout params. The width is set on the next line
        // in either case.
        layoutParams = layoutParams ?: ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams.width = width
        inflate.layoutParams = layoutParams
        val vh = IndexHolder(inflate)
        // Copied at creation, so replacing the adapter's listener later does not reach holders
        // that already exist.
        vh.onIndexClickListener = onIndexAdapterClickListener
        return vh
    }

    interface OnIndexAdapterClickListener {
        fun onItemClick(itemView: View, position: Int)
    }

    companion object {
        const val width = 100
    }
}
