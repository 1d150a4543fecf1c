/*
 * Shows one banner image that opens the item's jumpUrl when tapped. It skips the Glide load when
 * the holder is rebound to the URL it loaded last.
 */
package com.calnetor.modulehighpoint.widget.holder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import com.calnetor.modulehighpoint.R
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.utils.Utils

class RfCommonImageHolder constructor(parent: ViewGroup, isRound: Boolean) : RfCommonBaseHolder<CommonBannerBean.BannerShowItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.high_point_common_item_banner_view, parent, false).also {
        /**
         * Replaces the inflated layout params so the card fills the banner in both directions.
         */
        it.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    },
    isRound
) {
    // Starts as an empty string, so the first bind loads unless imageUrl matches it. A null
    // imageUrl loads with an empty URL and is remembered as null.
    private var lastUrl: String? = ""

    val ivBanner: ImageView? by lazy {
        itemView.findViewById<ImageView>(R.id.iv_banner)
    }

    @SuppressLint("CheckResult")
    override fun setContent(position: Int, bean: CommonBannerBean.BannerShowItem) {
        ivBanner?.run {
            itemView.setOnClickListener {  Utils.startArouter(bean.jumpUrl) }
            // Only reload when the image actually changed
            if (bean.imageUrl != lastUrl) {
                lastUrl = bean.imageUrl
                loadImage(bean.imageUrl ?: "", this, isRound, round.toInt())
            }
        }
    }
}
