/*
 * Fills a fund product card from a BannerShowItem: name, colored rate, strategy, a summary line
 * and a button label. A tap on the card routes the item's jumpUrl through Utils.startArouter. The
 * binding is rebuilt on every call, so nothing carries over between items.
 */
package com.calnetor.modulehighpoint.widget.holder

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import com.calnetor.modulehighpoint.R
import com.calnetor.modulehighpoint.common.bean.CommonBannerBean
import com.calnetor.modulehighpoint.databinding.HighPointCommonItemFundBannerBinding
import com.calnetor.modulehighpoint.utils.Utils

class RfCommonFundHolder constructor(private var parent: ViewGroup, isRound: Boolean) : RfCommonBaseHolder<CommonBannerBean.BannerShowItem>(
    LayoutInflater.from(parent.context).inflate(R.layout.high_point_common_item_fund_banner, parent, false),
    isRound
) {

    override fun setContent(position: Int, result: CommonBannerBean.BannerShowItem) {
        val viewBinding = HighPointCommonItemFundBannerBinding.bind(itemView)
        // Missing text fields show "--", except buttonMark, which falls back to an empty label.
        viewBinding.tvFundName.text = result.productName ?: "--"
        viewBinding.tvFundRate.text = result.showValueStr
        // The color follows the sign of showValue, with separate colors for positive, negative and
        // zero, while the text comes from showValueStr.
        if (result.showValue > 0) {
            viewBinding.tvFundRate.setTextColor(Color.parseColor("#ff4040"))
        } else if (result.showValue < 0) {
            viewBinding.tvFundRate.setTextColor(Color.parseColor("#00b377"))
        } else {
            viewBinding.tvFundRate.setTextColor(Color.parseColor("#999999"))
        }
        viewBinding.tvFundRateDesc.text = result.valueRemark ?: "--"
        viewBinding.tvFundType.text = result.productStrategy ?: "--"
        // Joins holding period, minimum purchase and risk level with full-width bars. For example,
        // holdingPeriod 90.0 becomes 90 with its suffix, and startBuyMoney 1000000 becomes 100
        // with its suffix.
        viewBinding.tvFundTypeDesc.text = StringBuilder()
            .append(result.holdingPeriod?.let { "${it.toDouble().toInt()}天" } ?: "--")
            .append("｜")
            .append(result.startBuyMoney?.let { "${(it.toDouble() / 10000).toInt()}万起" } ?: "--")
            .append("｜")
            .append(Utils.toRiskLevel(result.riskLevel)).toString()
        viewBinding.tvBuy.text = result.buttonMark ?: ""
        viewBinding.root.setOnClickListener { Utils.startArouter(result.jumpUrl) }
    }
}
