/*
 * Renders one product card from a HighPointItemBean. setContent fills the title, a rate value
 * colored by its sign, the strategy, a combined line of holding days, minimum purchase and risk
 * level, and a recommendation text. Missing text falls back to "--" and missing numbers fall back
 * to 0. Tapping the card routes to the item's own jumpUrl or to a built product-detail page.
 */
package com.calnetor.modulehighpoint.widget

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.util.AttributeSet
import android.widget.FrameLayout

import com.calnetor.iia.module_common.CommonConfig
import com.calnetor.modulehighpoint.common.bean.HighPointItemBean
import com.calnetor.modulehighpoint.databinding.HightPointDetailNormalChildBinding
import com.calnetor.modulehighpoint.utils.HighPointManager
import com.calnetor.modulehighpoint.utils.Utils

class HighPointNormalChildView : FrameLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private val binding by lazy { HightPointDetailNormalChildBinding.inflate(LayoutInflater.from(context)) }

    private fun initView() {
        addView(binding.root)
    }

    fun setContent(item: HighPointItemBean) {
        binding.tvFundTitle.text = item.productName ?: "--"

        binding.tvFundRate.text = item.getShowValueStr()
        // The sign of getShowValue picks the color: one for above zero, another for below zero,
        // and a third for exactly zero.
        if (item.getShowValue() > 0) {
            binding.tvFundRate.setTextColor(Color.parseColor("#ff4040"))
        } else if (item.getShowValue() < 0) {
            binding.tvFundRate.setTextColor(Color.parseColor("#00b377"))
        } else {
            binding.tvFundRate.setTextColor(Color.parseColor("#999999"))
        }
        binding.tvFundRateDesc.text = item.showFieldDesc ?: "--"

        binding.tvFundType.text = item.productStrategy ?: "--"
        // startBuyMoney is divided by 10000 before display, so 1000000 appears as 100 before the
        // 万起 suffix.
        binding.tvFundTypeDes.text = "${item.holdingPeriod ?: 0}天｜${(item.startBuyMoney ?: 0) / 10000}万起｜${Utils.toRiskLevel(item.riskLevel)}"

        binding.tvFundDes.text = item.recommendedReason ?: "--"

        binding.root.setOnClickListener {
            // A null or empty jumpUrl falls back to a detail URL built from the common web base
            // URL, the productId and the current platform name.
            if (item.jumpUrl.isNullOrEmpty()) {
                val url = "${CommonConfig.rfWebBaseUrl}/highend/detail?dyNewVC=1&hideNavBar=1&productCode=${item.productId}&appName=${HighPointManager.instance.platform.platform}"
                Utils.startArouter(url)
            } else {
                Utils.startArouter(item.jumpUrl)
            }
        }
    }
}
