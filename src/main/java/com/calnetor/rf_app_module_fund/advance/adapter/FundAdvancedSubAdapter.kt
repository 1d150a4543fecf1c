/*
 * Binds one recommended fund row per item: the recommended reason as the name, a single optional
 * tag, the return text and its description, and the fund name and code. The return is colored by
 * MarketUtils, using 0.0 when the item is null. Missing items or fields fall back to "--" or empty
 * text. After layout, a posted task narrows the name so it fits beside the tag row.
 */
package com.calnetor.rf_app_module_fund.advance.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItemX

class FundAdvancedSubAdapter(context: Context, data: MutableList<AdvancedFundRecItemX>) :
    CommonAdapter<AdvancedFundRecItemX>(context, data, R.layout.rf_self_advance_item) {


    override fun convertView(viewHolder: ViewHolder, item: AdvancedFundRecItemX?, position: Int) {
        viewHolder.setText(R.id.name, item?.recommendedReason ?: "--")
        setTagContent(viewHolder, item)
        viewHolder.setText(R.id.tv_gains, item?.getReturnStr() ?: "--")
        viewHolder.setTextColor2(
            R.id.tv_gains, MarketUtils.getMarketColor(
                item?.getReturn() ?: 0.0
            )
        )
        viewHolder.setText(R.id.tv_gains_des, item?.getReturnType() ?: "--")
        viewHolder.setText(R.id.tv_time, item?.fundName ?: "")
        viewHolder.setText(R.id.tv_reason, item?.fundCode ?: "")
        val llTag = viewHolder.getView<View>(R.id.ll_tag)
        val nameTv = viewHolder.getView<TextView>(R.id.name)
        // Limit the name width to the text width or the space left beside the tag row
        llTag.post {
            val parentView = viewHolder.getView<View>(R.id.parent)
            val content = item?.recommendedReason ?: "--"
            val actualWidth = llTag.measuredWidth
            val theoreticalWidth = nameTv.paint.measureText(content)
            val minWidth =
                Math.min((parentView.measuredWidth - actualWidth).toFloat(), theoreticalWidth)
            var lp = nameTv.layoutParams
            // A view without layout params gets new ones already sized to the computed width.
            if (null == lp) {
                lp = ViewGroup.LayoutParams(minWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            if (lp.width.toFloat() != minWidth) {
                lp.width = minWidth.toInt()
            }
            nameTv.layoutParams = lp
        }
    }

    /**
     * Rows are recycled, so each tag view's visibility is set on every bind. name_tag0 and
     * name_tag2 are always hidden, and name_tag1 shows only a non-empty levelThreeTag.
     */
    private fun setTagContent(holder: ViewHolder, item: AdvancedFundRecItemX?) {
        holder.getView<TextView>(R.id.name_tag0).apply {
            visibility = View.GONE
        }
        val tag1 = item?.levelThreeTag
        if (tag1.isNullOrEmpty()) {
            val tv = holder.getView<TextView>(R.id.name_tag1)
            tv.visibility = View.GONE
        } else {
            holder.getView<TextView>(R.id.name_tag1).apply {
                visibility = View.VISIBLE
                holder.setText(R.id.name_tag1, item?.levelThreeTag ?: "--")
            }
        }
        holder.getView<ImageView>(R.id.name_tag2).apply {
            visibility = View.GONE
        }
    }
}
