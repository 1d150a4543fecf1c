/*
 * Binds each fund record into a row of the expanded industry list, showing name, code, the return
 * figure with its label, and a buy button. The value text is coloured through ColorUtils from the
 * numeric return. Rows flagged isPre show "--" and hide the buy button. Otherwise a tap on the buy
 * button is passed to itemBuyClickListener with the row position and item.
 */
package com.calnetor.rf_app_module_comb.degrees.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.calnetor.rf_app_module_comb.R
import com.calnetor.rf_app_module_comb.degrees.bean.DegreesDetailItemBean
import com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.utils.ColorUtils

/**
 * 行业  -- 点击展开列表
 */
class DegreesIndustryDetailAdapter(context: Context, data: MutableList<DegreesDetailItemBean>) : CommonAdapter<DegreesDetailItemBean>(context, data, R.layout.rf_app_degrees_industry_detail_item) {

    /**
     * Set by the owning screen. While it is null, taps on the buy button do nothing.
     */
    var itemBuyClickListener: com.calnetor.irobot.common.widget.layoutmanager.OnItemClickListener<DegreesDetailItemBean>? = null

    override fun convertView(viewHolder: ViewHolder?, item: DegreesDetailItemBean, @SuppressLint("RecyclerView") position: Int) {
        viewHolder?.apply {
            itemView.findViewById<TextView>(R.id.tv_title).text = item.fundName ?: ""
            itemView.findViewById<TextView>(R.id.tv_number).text = item.fundCode ?: ""
            // Pre rows replace the formatted return with "--". The colour on the next line is
            // still computed from the numeric return, even when it shows 0.0.
            itemView.findViewById<TextView>(R.id.tv_value).text = if (item.isPre) "--" else item.returnStr
            setTextColor2(R.id.tv_value, ColorUtils.setChangeColor(item.`return`))
            itemView.findViewById<TextView>(R.id.tv_increase).text = item.returnType
            itemView.findViewById<TextView>(R.id.tv_buy).run {
                visibility = if (item.isPre) View.GONE else View.VISIBLE
                setOnClickListener {
                    // The position passed on is the one captured when this row was bound.
                    if (!item.isPre) {
                        itemBuyClickListener?.onItemClick(position, item)
                    }
                }
            };
        }

    }
}
