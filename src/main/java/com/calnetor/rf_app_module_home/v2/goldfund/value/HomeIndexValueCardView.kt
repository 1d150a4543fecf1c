/*
 * Shows index valuation cards as a vertical list. setContent clears the inner column and inflates
 * one row per index entry. Each row shows the index name, a valuation-percentile bar, a
 * recommended fund with its colored return, and an optional clue line. Each row wires its own
 * clicks to index detail, fund purchase, fund detail or a link route. The inner column is added as
 * a child of this frame in init, and the frame is padded on both sides.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.value

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.ProgressView
import com.calnetor.irobot.common.widget.span.CalneTorSpan
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfHomeItemHomeFundsIndexValueBinding
import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeFundInfoBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.IndexValueBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.IndexValueInfoBean

/**
 * Rf 首页推荐卡片  指数估值 部分推荐卡片
 */

class HomeIndexValueCardView constructor(context: Context, attrs: AttributeSet?) :
    FrameLayout(context, attrs), IHomeGoldenFundContentChangeListener{

    /**
     * Vertical column that holds one row per index entry; setContent clears and refills it.
     */
    var layout: LinearLayout? = null

    init {
        layout = LinearLayout(context)
        layout?.orientation = LinearLayout.VERTICAL
        layout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(layout)
        setPadding(padding,0, padding, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var height = heightMeasureSpec
        layout?.takeIf { it.childCount > 0 }?.run {
            val count = childCount
            height = 0
            for (i in 0 until count) {
                val childAt = this@HomeIndexValueCardView.getChildAt(i)
                childAt?.measure(widthMeasureSpec, heightMeasureSpec)
                height += childAt?.measuredHeight ?: 0
            }

        }
        super.onMeasure(widthMeasureSpec, height)
    }

    /**
     * Reports the height from the last measure pass, so it reads zero before the card has been
     * measured.
     */
    override fun getCardHeight(): Int = this.measuredHeight

    override fun setContent(homeThemeRecFund: HomeThemeRecFundBean) {
        // Clearing first keeps rows from piling up when content is set again; a null template or
        // index list leaves the card empty.
        layout?.removeAllViews()
        homeThemeRecFund.fundRecTemplateC?.indexList?.forEach {
            layout?.addView(getChildView(homeThemeRecFund.recTab, it))
        }
    }

    private fun getChildView(tab: String, data: IndexValueBean): View {
        val binding = RfHomeItemHomeFundsIndexValueBinding.inflate(LayoutInflater.from(context))
        // 设置指数 估值信息
        val indexValuation = data.indexValuation
        binding.tvTitle.text = indexValuation?.secShortName.formatDefault()
        // The percentile is scaled by 100 before reaching the bar, e.g. 0.42 becomes 42.0 and
        // falls in the middle color band.
        val progress = getProgress(indexValuation)
        binding.tvDesc.text = data.description.formatDefault()

        val index = binding.index
        configProgress(index, (100f * progress).toFloat())

        // 设置推荐基金 信息
        val fundName: String?
        var trackFund: HomeFundInfoBean ?= null
        // With no fund code of its own, the entry's fund is the index valuation's tracking fund;
        // otherwise the entry itself serves as the fund, so name, return and detail code all come
        // from one source.
        if (data.fundCode.isNullOrEmpty()){
            trackFund = data.indexValuation?.trackFund
            fundName = trackFund?.fundName
        }else {
            trackFund = data
            fundName = data.fundName
        }

        binding.tvFundName.text = fundName.formatDefault()
        val fundReturn = trackFund?.`return`
        // Text is the return label followed by the signed return; a null returnType shows "--" as
        // the label.
        val builder = SpannableStringBuilder()
        builder.append(trackFund?.returnType.formatDefault())
        if (fundReturn != null) {
            // The span covers only the appended return text, colored by MarketUtils from the
            // return's value; with no return, only the label is shown.
            val start = builder.length
            builder.append(fundReturn.formatAppliesWithSymbol())
            val end = builder.length
            val span = CalneTorSpan(context)
            span.setTextColor(MarketUtils.getMarketColor(fundReturn))
            builder.setSpan(span, start, end,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        binding.tvFundDes.text = builder

        // 指数估值 卡片点击跳转
        binding.viewClickValue.setOnClickListener {
            // Does nothing when the valuation or its ticker is missing.
            data.indexValuation?.tickerSymbol?.let {
                ARouter.getInstance().build("/indexvalue/detail")
                    .withString("tickerSymbol", it).navigation()
            }
        }


        // 买入基金
        binding.btFundBuy.isEnabled = data.fundChannel.fundChannelEnable()
        // Enablement and the click both check the channel; a click navigates only when a fund code
        // exists and the channel is enabled, passing an empty string as the second argument and an
        // empty channel when it is null.
        binding.btFundBuy.setOnClickListener {
            data.fundCode?.let { code ->
                val newCode = if (data.fundChannel.fundChannelEnable()) code else null
                newCode?.let { id ->
                    AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND.value, "", id,
                        data.fundChannel ?: "")
                }
            }
        }

        // 跳转基金详情
        binding.viewFundBg.setOnClickListener {
            // An explicit link wins; otherwise fund detail opens with the chosen fund's code, or
            // an empty code when no fund was found.
            if (data.linkUrl.isNullOrEmpty()) {
                ARouter.getInstance().build("/rf_fund/detail")
                    .withString("fundCode", trackFund?.fundCode ?: "").navigation()
            }else {
                data.linkUrl.startARouter()
            }

            // Tracking runs after either navigation and is skipped when the fund name is null.
            fundName?.let { name -> HomeTrackUtils.trackHomeFundClick(tab, name) }
        }

        // 配置指数估值  推荐基金的线索信息
        binding.llClues.removeAllViews()
        val clueRec = data.clueRec
        // A clue row is added only when both its title and link are non-empty.
        if (clueRec != null && !clueRec.isEmpty) {
            binding.llClues.addView(getClues(clueRec.clueTitle, clueRec.linkUrl))
        }
        return binding.root
    }

    /**
     * Colors fall into three bands by value: below 33.3, from 33.3 to below 66.7, and 66.7 or
     * above; each band's background is its bar color with hex alpha prefix 19.
     */
    private fun configProgress(view: ProgressView, progressValue: Float) {
        view.bgColor = Color.parseColor("#e0e0e0")
        view.progressColor = (when {
            progressValue < 33.3 -> Color.parseColor("#00B377")
            progressValue < 66.7 -> Color.parseColor("#FEB219")
            else -> Color.parseColor("#FF4040")
        })
        view.progressBgColor = (when {
            progressValue < 33.3 -> Color.parseColor("#1900B377")
            progressValue < 66.7 -> Color.parseColor("#19FEB219")
            else -> Color.parseColor("#19FF4040")
        })
        view.progress = progressValue
    }

    /**
     * 设置推荐基金的线索信息
     */
    private fun getClues(content: String?, linkUrl: String?): LinearLayout {
        val layout = LinearLayout(context)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 16.dp2px()
        }

        TextView(context).run {
            setTextColor(ColorUtil.getResourcesColor(context, R.color.color_666666))
            maxLines  = 2
            ellipsize = TextUtils.TruncateAt.END
            textSize = 12f
            gravity = Gravity.CENTER_VERTICAL
            // Zero width with weight 1 lets the text take all space left of the 9dp arrow,
            // wrapping to at most two lines before ellipsizing.
            layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                rightMargin = 10.dp2px()
                weight = 1f
            }
            text = content ?: ""
            layout.addView(this)
        }

        ImageView(context).run {
            layoutParams = LinearLayout.LayoutParams(9.dp2px(), 9.dp2px())
            setImageResource(R.drawable.common_ic_arrow__gray_more_right)
            layout.addView(this)
        }

        // Tapping anywhere on the row routes to the clue link.
        layout.setOnClickListener {
            linkUrl.startARouter()
        }

        return layout
    }
    /**
     * PE valuations use the PE percentile; any other type, including null, uses the PB percentile;
     * a missing valuation or percentile yields 0.0.
     */
    private fun getProgress(valuation: IndexValueInfoBean?): Double {
        valuation ?: return 0.0
        return if ("PE" == valuation.valuationType) {
            (valuation.pePercentile ?: 0.0)
        } else {
            (valuation.pbPercentile ?: 0.0)
        }
    }

    private companion object {
        /**
         * Horizontal padding applied to both sides in init, computed once when the companion is
         * initialized.
         */
        @Deprecated("")
        val padding: Int = 16.dp2px()
    }

    /**
     * 对于字符串为空，默认显示 “--”
     */
    private fun String?.formatDefault() = this ?: "--"
}
