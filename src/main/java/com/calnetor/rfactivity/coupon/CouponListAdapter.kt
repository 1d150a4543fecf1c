/*
 * Binds each FixIncomeRecItem to a coupon product row, substituting "--" or an empty string for
 * missing fields. Each bind also sets up to two text tags and an optional image tag, then waits
 * for layout to size the fund name. The name gets whatever width the row has left after the tag
 * group, or its own text width if that is smaller.
 */
package com.calnetor.rfactivity.coupon

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rfactivity.R
import com.calnetor.rfactivity.common.bean.FixIncomeRecItem
import kotlin.math.min

class CouponListAdapter(context: Context, data: List<FixIncomeRecItem>) :
    CommonAdapter<FixIncomeRecItem>(context, data, R.layout.rf_activity_coupon_item) {

    override fun convertView(viewHolder: ViewHolder, item: FixIncomeRecItem?, position: Int) {
        viewHolder.setText(R.id.name, item?.fundName ?: "--")
        setTagContent(viewHolder, item)
        viewHolder.setText(R.id.tv_gains, item?.returnStr ?: "--")
        viewHolder.setTextColor2(R.id.tv_gains, MarketUtils.getMarketColor(item?.`return` ?: 0.0))
        viewHolder.setText(R.id.tv_gains_des, item?.returnType ?: "--")
        viewHolder.setText(R.id.tv_time, item?.recDuration ?: "")
        viewHolder.setText(R.id.tv_reason, item?.fundDescription ?: "")
        // Limit the name width so the tag row still fits beside it
        val llTag: View = viewHolder.getView<View>(R.id.ll_tag)
        val tvName: TextView = viewHolder.getView<TextView>(R.id.name)
        // Posted because measuredWidth of the parent and the tag group is only valid once the row
        // has been laid out.
        llTag.post {
            val parentWidth = viewHolder.getView<View>(R.id.parent).measuredWidth
            val realName = item?.fundName ?: "--"
            val viewWidth = llTag.measuredWidth
            val textWidth = tvName.paint.measureText(realName)

            // For example, a parent of 300, tags of 100 and text of 250 give 200, while text of
            // 150 keeps 150. If the tags are wider than the parent, the result is negative.
            val nameWidth = min((parentWidth - viewWidth).toFloat(), textWidth)

            // Existing layout params are reused and only their width is changed; new ones are
            // built only when the view has none.
            val layoutParams = (tvName.layoutParams ?: ViewGroup.LayoutParams(
                nameWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )) as ViewGroup.LayoutParams
            if (layoutParams.width != nameWidth.toInt()) {
                layoutParams.width = nameWidth.toInt()
            }
            tvName.layoutParams = layoutParams
        }
    }

    /**
     * Only the first two entries of tags are shown and any further entries are ignored. A null
     * entry shows as "--", and a null or empty list hides both text tags.
     */
    private fun setTagContent(holder: ViewHolder, item: FixIncomeRecItem?) {
        val tag0: TextView = holder.getView<TextView>(R.id.name_tag0)
        val tag1: TextView = holder.getView<TextView>(R.id.name_tag1)
        val tag2: ImageView = holder.getView<ImageView>(R.id.name_tag2)
        val tagList = item?.tags
        when {
            tagList != null && tagList.isNotEmpty() -> {
                if (tagList.size > 1) {
                    holder.setText(R.id.name_tag0, tagList[0] ?: "--")
                    holder.setText(R.id.name_tag1, tagList[1] ?: "--")
                    tag0.visibility = View.VISIBLE
                    tag1.visibility = View.VISIBLE
                } else {
                    holder.setText(R.id.name_tag0, tagList[0] ?: "--")
                    tag0.visibility = View.VISIBLE
                    tag1.visibility = View.GONE
                }
            }
            else -> {
                tag0.visibility = View.GONE
                tag1.visibility = View.GONE
            }
        }
        // The image tag shows only when couponRaise is true; false, null or a null item hides it.
        if (item?.couponRaise == true) {
            tag2.visibility = View.VISIBLE
        } else {
            tag2.visibility = View.GONE
        }
    }
}
