/*
 * Binds each HomeGoldenSelectedFundItem into a fund row showing the image, the return text and its
 * colour, the reason, and the fund name. getShowTag picks a drawable from the item's first tag
 * string. When one matches, an XImageSpan sized from tagWidth and tagHeight in dp, with a 4dp
 * right margin, is placed over a tab character inserted before the name.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.widget.TextView
import com.calnetor.irobot.common.widget.span.XImageSpan
import com.calnetor.rf_app_module_home.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder
import com.branenix.bean.home.bestfund.HomeGoldenSelectedFundItem
import com.branenix.utils.ColorUtils
import com.branenix.utils.DensityUtil

class HomeFundsFundCommonAdapter(context: Context, data: MutableList<HomeGoldenSelectedFundItem>) :
    CommonAdapter<HomeGoldenSelectedFundItem>(context, data, R.layout.rf_app_item_home_funds) {

    override fun convertView(
        viewHolder: ViewHolder,
        item: HomeGoldenSelectedFundItem,
        i: Int
    ) {
        viewHolder.setImageResourcesUrl(R.id.image, item.imageUrl, R.mipmap.rf_app_ic_default)
        viewHolder.setText(R.id.tv_gains, item.returnStr)
        viewHolder.setText(R.id.tv_gains_des, item.returnType)
        viewHolder.setTextColor2(R.id.tv_gains, ColorUtils.setChangeColor(item.`return`))
        viewHolder.setText(R.id.name, item.recommendedReason ?: "--")

        // width holds the span itself, or null when the first tag matches no known drawable.
        val width = getShowTag(item)?.let {
            XImageSpan(viewHolder.convertView.context, it).apply {
                this.setWidth(DensityUtil.dip2px(viewHolder.convertView.context, item.tagWidth))
                this.setHeight(DensityUtil.dip2px(viewHolder.convertView.context, item.tagHeight))
                this.setMarginRight(DensityUtil.dip2px(viewHolder.convertView.context, 4f))
            }
        }

        // A null fundName becomes a single space, so the builder always has text to follow the
        // tag.
        val builder = SpannableStringBuilder(item.fundName?:" ")
        width?.apply {
            // The inserted tab gives the span the one-character range 0 to 1 to draw over. Without
            // a tag, the name is shown unchanged.
            builder.insert(0,"\t")
            builder.setSpan(width, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        viewHolder.getView<TextView>(R.id.tv_reason).text = builder

    }

    private fun getShowTag(item: HomeGoldenSelectedFundItem?): Int? {
        // Only the first tag counts. A null item, null or empty tags, or an unknown string all
        // yield null, and then no image is shown.
        return when (val str = item?.tags?.getOrNull(0)) {
            "GOLDEN_SELECTED" -> R.drawable.rf_common_ic_best_funds
            "ZERO_BUY_RATE" -> R.drawable.rf_common_fund_type_zero
            "GOLDEN_BULL" -> R.drawable.rf_common_fund_type_pull
            else -> {
                null
            }
        }
    }
}
