/*
 * Renders up to four hot-theme rows inside a vertical column that is this frame's only child; each
 * row pairs a theme's change and event clue with one recommended fund. The golden-fund listener
 * interface drives it: setContent clears the column and inflates one row per theme, and
 * getCardHeight reports the height from the latest measure pass. Each row has three tap targets:
 * the theme area opens the hot-board detail, the buy button opens the buy-fund trade page when the
 * fund channel allows it, and the fund area opens the fund link or the fund detail and logs a
 * click.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.hot

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.manager.ImageFundTagManager
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.utils.urlRouterByPath
import com.calnetor.irobot.common.widget.span.RoundedBackgroundSpan
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeItemHomeFundsHotBinding
import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeHotInfoBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

class HomeHotCardView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs),
    IHomeGoldenFundContentChangeListener {

    /**
     * Vertical column that holds every theme row; setContent empties and refills it, and it is the
     * frame's single child.
     */
    var layout: LinearLayout? = null

    init {
        layout = LinearLayout(context)
        layout?.orientation = LinearLayout.VERTICAL
        layout?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(layout)
        setPadding(
            padding,
            0,
            padding,
            0
        )
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // The height spec is replaced only when the column has rows; an empty column keeps the
        // parent's spec.
        layout?.takeIf {
            it.childCount > 0
        }?.let {
            var height = 0
            val childCount = it.childCount
            repeat(childCount) { tmpIndex ->
                getChildAt(tmpIndex)?.measure(widthMeasureSpec, heightMeasureSpec)
                height += (getChildAt(tmpIndex)?.measuredHeight ?: 0)
            }
            heightSpec = height
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }

    /**
     * Reads the last measured height, so it is zero until the view has been measured.
     */
    override fun getCardHeight(): Int {
        return measuredHeight
    }

    override fun setContent(homeThemeRecFund: HomeThemeRecFundBean) {
        layout?.removeAllViews()
        // A null template or null theme list leaves the card empty; longer lists show only their
        // first four themes.
        homeThemeRecFund.fundRecTemplateD?.themeList?.take(4)?.forEach { bean ->
            layout?.addView(getChildView(homeThemeRecFund.recTab, bean))
        }
    }

    private fun getChildView(tabName: String, bean: HomeHotInfoBean): View {
        // The row is inflated without a parent, so it takes the column's default layout params
        // when it is added.
        val binding = RfHomeItemHomeFundsHotBinding.inflate(LayoutInflater.from(context))
        //主题描述名称
        binding.tvTitle.text = bean.themeName.formatDefault()
        //主题涨幅
        val changeRatio =
            bean.chgPct?.times(100)
        // The fraction becomes a percentage, for example chgPct 0.0235 gives 2.35; a null change
        // stays null for the text but is colored as 0.0.
        binding.tvGains.text = changeRatio.formatAppliesWithSymbol().apply {
            binding.tvGains.setTextColor(MarketUtils.getMarketColor(changeRatio ?: 0.0))
        }
        //热点描述
        val builder = SpannableStringBuilder()
        //异动处理渲染 图标
        dealCluesTag(builder, bean)
        // The event title follows any tag chip that dealCluesTag placed at the start of the
        // builder.
        builder.append(bean.eventTitle.formatDefault())
        binding.tvClues.text = builder

        binding.tvFundName.text = bean.fundName.formatDefault()
        val stringBuilder = SpannableStringBuilder()
        //风险等级
        val fundRisk = bean.fundRisk
        fundRisk.orEmpty().let {
            ImageFundTagManager.insertTextTag(context, stringBuilder, it)
        }

        // Only the two golden tags become image tags, and they are appended after the risk tag in
        // list order.
        bean.fundTags?.forEach { s ->
            if (s == "GOLDEN_BULL" || s == "GOLDEN_SELECTED") {
                ImageFundTagManager.insertImgTag(context, stringBuilder, s)
            }
        }
        binding.tvFundDes.text = stringBuilder

        binding.viewClickHot.setOnClickListener {
            urlRouterByPath(
                "/board/hot/detail" +
                        "?entityId" +
                        "=${bean.themeId}"
            )
        }
        // The click handler checks the channel again and also needs a fund code before it opens
        // the buy page.
        binding.btFundBuy.isEnabled = bean.fundChannel.fundChannelEnable()
        binding.btFundBuy.setOnClickListener {
            bean.fundCode?.takeIf {
                bean.fundChannel.fundChannelEnable()
            }?.let {
                AppTradeRouterManager.INSTANCE.goPage(
                    ERfTradePageFlag.BUY_FUND.value,
                    "",
                    it,
                    bean.fundChannel.orEmpty()
                )
            }

        }
        binding.viewFundBg.setOnClickListener {
            // A null or empty link falls back to the fund detail route keyed by the fund code;
            // click tracking runs after either navigation, and only when the fund name is present.
            if (bean.linkUrl.isNullOrEmpty()) {
                ARouter.getInstance().build("/rf_fund/detail")
                    .withString(
                        "fundCode",
                        bean.fundCode.orEmpty()
                    ).navigation()
            } else {
                bean.linkUrl.startARouter()
            }
            bean.fundName?.let {
                HomeTrackUtils.trackHomeFundClick(tabName, it)
            }
        }
        return binding.root

    }

    /**
     * Adds a rounded chip for the event tag, with 2dp corners and 11dp text, or leaves the builder
     * untouched when the tag is null or empty.
     */
    private fun dealCluesTag(builder: SpannableStringBuilder, bean: HomeHotInfoBean) {
        if (bean.eventTag.isNullOrEmpty()) {
            return
        }

        // The span covers exactly the tag's characters; inclusive-exclusive keeps the title
        // appended after it unstyled.
        val start = builder.length
        builder.append(bean.eventTag)
        val end = builder.length
        val roundBg = RoundedBackgroundSpan()
        roundBg.setCornerRadius(dp2px(2))
        roundBg.setTextColor(ColorUtil.getResourcesColor(context, R.color.color_ff4439))
        roundBg.setBordColor(0)
        roundBg.setTextSize(dp2px(11))
        roundBg.setBackgroundColor(ColorUtil.getResourcesColor(context, R.color.color_ffefed))
        roundBg.setMargin(0, dp2px(1.5f).toInt(), dp2px(4), 0)
        builder.setSpan(
            roundBg,
            start,
            end,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return
    }

    /**
     * Shows -- for any missing text field.
     */
    private fun String?.formatDefault(): String = this ?: "--"

    private companion object {
        /**
         * Applied as both the left and right padding in init.
         */
        @Deprecated("外部 padding 变更 需要重新取值 这里为了计算方便 直接此处slot定值计算")
        private val padding = dp2px(16)
    }
}
