/*
 * Supplies banner pages from BannerShowItem data and picks one of two card holders for each item.
 * The banner library asks getItemViewType for a type, onCreateHolder builds the matching holder,
 * and onBindView hands the item to that holder's setContent.
 */
package com.calnetor.modulehighpoint.widget.adapter

import android.view.ViewGroup

import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.widget.holder.RfCommonBaseHolder
import com.calnetor.modulehighpoint.widget.holder.RfCommonFundHolder
import com.calnetor.modulehighpoint.widget.holder.RfCommonImageHolder
import com.youth.banner.adapter.BannerAdapter

class HighPointCommonBannerAdapter constructor(
    private val isRound: Boolean,
    datas: List<CommonBannerBean.BannerShowItem>
) : BannerAdapter<CommonBannerBean.BannerShowItem, RfCommonBaseHolder<CommonBannerBean.BannerShowItem>>(datas) {

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RfCommonBaseHolder<CommonBannerBean.BannerShowItem> {
        // Type 1 comes only from getItemViewType for high-end products, and every other value gets
        // the image card.
        return if (viewType == 1) {
            RfCommonFundHolder(parent, isRound)
        } else {
            RfCommonImageHolder(parent, isRound)
        }
    }

    override fun onBindView(
        holder: RfCommonBaseHolder<CommonBannerBean.BannerShowItem>,
        data: CommonBannerBean.BannerShowItem,
        position: Int,
        size: Int
    ) {
        holder.setContent(position, data)
    }

    // High-end products use the fund card, everything else the image card
    override fun getItemViewType(position: Int): Int {
        // getRealPosition turns the adapter position the banner passes in into an index into
        // mDatas.
        val showItemData = mDatas.get(getRealPosition(position))
        return if (showItemData.bannerType == "HIGH_END_PRODUCT") {
            1
        } else {
            0
        }
    }
}
