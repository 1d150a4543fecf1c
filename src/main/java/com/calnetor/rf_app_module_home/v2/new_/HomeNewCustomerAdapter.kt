/*
 * Binds each HomeNewCustomItem into the card item layout. Glide loads the item's image URL into
 * the img view, caching it on disk and showing a default icon while it loads. The same view is
 * then given rounded corners.
 */
package com.calnetor.rf_app_module_home.v2.new_

import android.content.Context
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.common_view.widget.RoundImageView
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.v2.new_.bean.HomeNewCustomItem

class HomeNewCustomerAdapter(context: Context, data: MutableList<HomeNewCustomItem>)
    : CommonAdapter<HomeNewCustomItem>(context, data, R.layout.rf_home_new_customers_card_item) {

    /**
     * The img view is fetched both as ImageView and as RoundImageView, so the layout's view must
     * be a RoundImageView.
     */
    override fun convertView(viewHolder: ViewHolder, item: HomeNewCustomItem, position: Int) {
        Glide.with(mContext).load(item.imgUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.rf_home_default_icon)
            .into(viewHolder.getView<ImageView>(R.id.img))

        // The radius is 8dp converted to pixels, so the corner scales with screen density.
        viewHolder.getView<RoundImageView>(R.id.img).setRound(ScreenUtils.dp2px(8f))

    }

}
