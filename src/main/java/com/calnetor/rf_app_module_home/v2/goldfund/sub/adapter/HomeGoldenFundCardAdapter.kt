/*
 * Adapter for a row of title strings in which one position can be shown as selected. Clicks on a
 * bound item are passed to the adapter's onItemClickListener together with that item's position.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.calnetor.rf_app_module_home.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

//一级标签的Adapter
class HomeGoldenFundCardAdapter(context: Context, data: List<String>) :
    CommonAdapter<String>(
        context,
        data,
        R.layout.rf_app_home_golden_income_title_item
    ) {

    /**
     * -1 means no item is selected. convertView only reads this value, so a caller that changes it
     * must rebind the items for the change to show.
     */
    var currentPosition = -1

    override fun convertView(holder: ViewHolder?, item: String, i: Int) {
        holder?.run {
            item.run {
                val itemView: View = holder.itemView
                val itemText: TextView = itemView.findViewById(R.id.item_title)
                itemText.text = this
                // Each bound title is selected only when its position equals currentPosition.
                itemText.isSelected = i == currentPosition

                // The position i is captured when the view is bound, and it is the value reported
                // on click.
                itemView.setOnClickListener { view ->
                    onItemClickListener.onItemClick(itemView, i)
                }

            }
        }
    }
}
