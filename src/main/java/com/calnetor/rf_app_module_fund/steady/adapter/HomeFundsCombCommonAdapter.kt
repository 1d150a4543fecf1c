/*
 * Binds fund recommendation items into a fixed row layout through CommonAdapter. Each row shows
 * the name, up to two tags, a coupon icon, the return text coloured by its value, the return type,
 * a duration and a description. Null items or fields show "--" or empty text. After the text is
 * bound, a task posted to the tag row shrinks the name's width so the tags still fit once the
 * views have been measured.
 */
package com.calnetor.rf_app_module_fund.steady.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_fund.R
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItemX

class HomeFundsCombCommonAdapter (
    context: Context,
    data: List<FixIncomeRecItemX?>
) :
    CommonAdapter<FixIncomeRecItemX?>(
        context, data,
        R.layout.rf_app_item_comb_best_new, ) {

    override fun convertView(
        viewHolder: ViewHolder,
        item: FixIncomeRecItemX?,
        position: Int
    ) {
        viewHolder.setText(R.id.name, item?.fundName ?: "--")
        setTagContent(viewHolder, item)
        viewHolder.setText(R.id.tv_gains, item?.returnStr ?: "--")
        // A null return is coloured as 0.0, so it gets whatever colour MarketUtils gives for zero.
        viewHolder.setTextColor2(R.id.tv_gains, MarketUtils.getMarketColor(item?.`return` ?: 0.0))
        viewHolder.setText(R.id.tv_gains_des, item?.returnType ?: "--")

        viewHolder.setText(R.id.tv_time, item?.recDuration ?: "")

        viewHolder.setText(R.id.tv_reason, item?.fundDescription ?: "")

        var llTag = viewHolder.getView<View>(R.id.ll_tag)
        var tvName = viewHolder.getView<TextView>(R.id.name)

        // Limit the name width so that the tag row still fits beside it
        llTag.post {
            // This block runs after the queued layout work, so measuredWidth of the parent and of
            // the tag row hold real sizes instead of 0.
            var parent = viewHolder.getView<View>(R.id.parent);

            var fundName = item?.fundName ?: "--";
            var llTagW = llTag.measuredWidth.toFloat()
            var tvNameW = tvName.paint.measureText(fundName);
            var parentW = parent.measuredWidth.toFloat();

            // The name gets either its full text width or the space the tags leave, whichever is
            // smaller. Example: parent 300, tags 120 and text 250 give 180; with text 100 it stays
            // 100.
            var minW = Math.min(parentW - llTagW, tvNameW);
            var layoutParams = tvName.layoutParams
            if (layoutParams == null) {
                layoutParams = ViewGroup.LayoutParams(minW.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            // A WRAP_CONTENT width is negative, so it always differs from minW and is replaced by
            // a fixed pixel width.
            if (layoutParams.width.toFloat() != minW) {
                layoutParams.width = minW.toInt()
            }
            tvName.layoutParams = layoutParams;

        }
    }

    private fun setTagContent(holder: ViewHolder, item: FixIncomeRecItemX?) {
        // These casts throw if the layout's views at these ids are not TextView and ImageView.
        val textView1: TextView = holder.getView<View>(R.id.name_tag0) as TextView
        val textView2: TextView = holder.getView<View>(R.id.name_tag1) as TextView
        val couponImg: ImageView = holder.getView<View>(R.id.name_tag2) as ImageView

        val tagsBeanList = item?.tags

        // When there are no tags, both tag texts are hidden, but the coupon icon below is still
        // evaluated on its own.
        if (tagsBeanList == null || tagsBeanList.size <= 0) {
            textView1.visibility = View.GONE
            textView2.visibility = View.GONE
        } else {
            // Only the first two tags are shown even if there are more, and a null tag appears as
            // "--".
            if (tagsBeanList.size > 1) {
                holder.setText(R.id.name_tag0, tagsBeanList[0] ?: "--")
                holder.setText(R.id.name_tag1, tagsBeanList[1] ?: "--")
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.name_tag0, tagsBeanList[0] ?: "--")
                textView1.visibility = View.VISIBLE
                textView2.visibility = View.GONE
            }
        }

        // 是否加权
        if (item?.couponRaise == true) {
            couponImg.visibility = (View.VISIBLE)
        } else {
            couponImg.visibility = (View.GONE)
        }
    }
}
