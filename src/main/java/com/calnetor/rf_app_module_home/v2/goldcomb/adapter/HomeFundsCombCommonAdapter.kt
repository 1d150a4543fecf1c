/*
 * Fills each row of a fund recommendation list from one FixIncomeRecItemX, using the CommonAdapter
 * base's lookups of views by id. convertView sets the fund name, the return text and its colour,
 * the return description, the duration and the description. When the item or a field is null it
 * shows "--" or empty text instead. setTagContent shows up to two text tags and an image badge.
 * After binding, a posted task narrows the name view so the name and the tags together fit inside
 * the parent's width.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItemX

class HomeFundsCombCommonAdapter(context: Context, data: List<FixIncomeRecItemX>) :
    CommonAdapter<FixIncomeRecItemX>(
        context, data, R.layout.rf_app_item_comb_best_new
    ) {
    override fun convertView(viewHolder: ViewHolder, x: FixIncomeRecItemX?, position: Int) {
        viewHolder.setText(R.id.name, x?.fundName ?: "--")
        //标签
        setTagContent(viewHolder, x)
        viewHolder.setText(R.id.tv_gains, x?.returnStr ?: "--")
        viewHolder.setTextColor2(
            R.id.tv_gains,
            MarketUtils.getMarketColor(x?.`return` ?: 0.0)
        )
        viewHolder.setText(R.id.tv_gains_des, x?.returnType ?: "--")
        viewHolder.setText(
            R.id.tv_time,
            x?.recDuration ?: ""
        )

        viewHolder.setText(
            R.id.tv_reason,
            x?.fundDescription ?: ""
        )

        val tv_tag = viewHolder.getView<View>(R.id.ll_tag)
        val tv_name = viewHolder.getView<TextView>(R.id.name)
        // Posting defers the width math until after layout, because measuredWidth reads zero
        // before the row has been measured.
        tv_tag.post(Runnable {
            val parent = viewHolder.getView<View>(R.id.parent)
            val name = x?.fundName ?: "--"
            val tagWidth = tv_tag.measuredWidth.toFloat()
            val nameWidth = tv_name.paint.measureText(name)
            // The width is the smaller of the room beside the tags and the text's own width. For
            // example, a 300px parent, 80px of tags and a 250px name give 220px, so a long name is
            // clipped instead of pushing the tags out.
            val maxWidth = Math.min(parent.measuredWidth.toFloat() - tagWidth, nameWidth)
            var params = tv_name.layoutParams
            if (params == null) {
                params = ViewGroup.LayoutParams(maxWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
            } else {
                if (params.width.toFloat() != maxWidth) {
                    params.width = maxWidth.toInt()
                }
            }
            tv_name.layoutParams = params
        })


    }

    /**
     * Every view's visibility is set on each branch because recycled rows keep the previous item's
     * state.
     */
    private fun setTagContent(holder: ViewHolder, x: FixIncomeRecItemX?) {
        val tv_tag0 = holder.getView<TextView>(R.id.name_tag0)
        val tv_tag1 = holder.getView<TextView>(R.id.name_tag1)
        val m_tag2 = holder.getView<ImageView>(R.id.name_tag2)
        val tags = x?.tags
        if (tags != null && tags.size > 0) {
            // Only the first two tags are shown and later entries are ignored; a null entry shows
            // "--".
            if (tags.size > 1) {
                holder.setText(R.id.name_tag0, tags[0] ?: "--")
                holder.setText(R.id.name_tag1, tags[1] ?: "--")
                tv_tag0.visibility = View.VISIBLE
                tv_tag1.visibility = View.VISIBLE
            } else {
                holder.setText(R.id.name_tag0, tags[0] ?: "--")
                tv_tag0.visibility = View.VISIBLE
                tv_tag1.visibility = View.GONE
            }
        } else {
            // GONE rather than INVISIBLE, so hidden tags take no space in the layout.
            tv_tag0.visibility = View.GONE
            tv_tag1.visibility = View.GONE
        }
        // A null couponRaise counts as false and hides the badge.
        if (x?.couponRaise == true) {
            m_tag2.visibility = View.VISIBLE
        } else {
            m_tag2.visibility = View.GONE
        }

    }

}
