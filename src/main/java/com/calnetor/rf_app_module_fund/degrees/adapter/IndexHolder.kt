/*
 * Shows one string and reports taps with the position given at bind time, reading the listener
 * field when the tap happens.
 */
package com.calnetor.rf_app_module_fund.degrees.adapter

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.R

class IndexHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


    var onIndexClickListener: IndexAdapter.OnIndexAdapterClickListener?=null

    fun bind(text: String, position: Int) {
        itemView.findViewById<TextView>(R.id.tv).text = text
        itemView.setOnClickListener {
            onIndexClickListener?.onItemClick(itemView, position)
        }
    }
}
