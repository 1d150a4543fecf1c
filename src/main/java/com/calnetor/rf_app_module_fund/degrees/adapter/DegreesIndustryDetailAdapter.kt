/*
 * Binds fund rows for an industry detail list on top of CommonAdapter, filling in name, code,
 * return and return label from DegreesDetailItemBean. Rows flagged isPre show "--" instead of a
 * return and hide the buy button. All other rows pass buy taps to itemBuyClickListener along with
 * the position and the item.
 */
package com.calnetor.rf_app_module_fund.degrees.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.degrees.bean.DegreesDetailItemBean

class DegreesIndustryDetailAdapter(context: Context, data: MutableList<DegreesDetailItemBean>) : CommonAdapter<DegreesDetailItemBean>(
        context, data, R.layout.rf_app_degrees_industry_detail_item) {

    /**
     * This listener is optional, and buy taps are dropped while it is null.
     */
    var itemBuyClickListener: com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener<DegreesDetailItemBean>? = null

    override fun convertView(holder: ViewHolder?, item: DegreesDetailItemBean, i: Int) {
        holder?.itemView?.let {
            it.findViewById<TextView>(R.id.tv_title).text = item.fundName ?: ""
            it.findViewById<TextView>(R.id.tv_number).text = item.fundCode ?: ""
            it.findViewById<TextView>(R.id.tv_value).apply {
                text = if (item.isPre) "--" else item.getReturnStr()
                // The colour is set from getReturn whether or not the row is isPre.
                holder.setTextColor2(R.id.tv_value, MarketUtils.getMarketColor(item.getReturn()))
            }
            it.findViewById<TextView>(R.id.tv_increase).text = item.getReturnType()
            it.findViewById<TextView>(R.id.tv_buy).apply {
                visibility = if (item.isPre) View.GONE else View.VISIBLE
                setOnClickListener {
                    // The click is ignored for isPre rows even if the button is visible.
                    if (!item.isPre) {
                        itemBuyClickListener?.onItemClick(i, item)
                    }
                }
            }
        }
    }

}
