/*
 * Shows one string in the tv TextView and reports clicks on the whole cell, together with the
 * position given at bind time.
 */
package com.calnetor.rf_app_module_comb.degrees.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_comb.R

class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var onIndexClickListener: IndexAdapter.OnIndexAdapterClickListener? = null

    fun bind(s: String, position: Int) {
        itemView.findViewById<TextView>(R.id.tv).text = s
        // Set again on every bind, so a recycled holder reports its newest position.
        itemView.setOnClickListener {
            onIndexClickListener?.onItemClick(itemView, position)
        }
    }
}
