/*
 * A FrameLayout card shows one recommended strategy and one featured fund from a
 * HomeThemeRecFundBean, and a host drives it through the content-change listener's setContent and
 * getCardHeight. The binding is inflated lazily and attached in init, and the view model comes
 * from the hosting context. setContent fills the texts, rebuilds the shared tag builder through
 * initTag, and installs click handlers for history, the strategy link, the fund detail, buying and
 * the watchlist toggle. The toggle writes the new state back into the fund bean and refreshes the
 * label through upFundState.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.policy

import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.irobot.common.widget.span.RoundedBackgroundSpan
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.databinding.RfHomePolicymakersCardBinding
import com.calnetor.rf_app_module_home.v2.goldfund.HomeGoldenFundNewViewModel
import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.FundRecTemplateBBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean

class HomeGoldenFundPolicyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle), IHomeGoldenFundContentChangeListener {

    /**
     * Inflated without a parent; init then adds its root as this layout's child.
     */
    private val binding: RfHomePolicymakersCardBinding by lazy {
        RfHomePolicymakersCardBinding.inflate(LayoutInflater.from(context))
    }

    private val viewModel: HomeGoldenFundNewViewModel by lazy {
        // The cast throws ClassCastException unless the context itself is a ViewModelStoreOwner;
        // views created under the same owner get the same view model instance.
        ViewModelProvider(context as ViewModelStoreOwner).get(HomeGoldenFundNewViewModel::class.java)
    }
    /**
     * One builder is reused for every bind; initTag clears it first, so the tag TextView keeps
     * being handed the same object.
     */
    private val builder: SpannableStringBuilder by lazy { SpannableStringBuilder() }

    init {
        addView(binding.root)
        setPadding(12.dp2px(context), 0, 12.dp2px(context), 0)
    }

    /**
     * Before the first measure this returns WRAP_CONTENT (-2), not a pixel height; afterwards it
     * is the bottom of viewBottom plus the root's bottom padding.
     */
    override fun getCardHeight(): Int {
        return if (measuredHeight == 0) {
            ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            binding.viewBottom.bottom + binding.root.paddingBottom
        }
    }

    override fun setContent(bean: HomeThemeRecFundBean) {
        val policyBean = bean.fundRecTemplateB
        val fundBean = policyBean?.prod1
        binding.tvPolicyTitle.text = formatDefault(policyBean?.strategyTitle)
        binding.tvPolicyContent.text = HtmlCompat.fromHtml(formatDefault(policyBean?.strategy), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvTime.text = formatDefault(policyBean?.recommendedDate)
        binding.tvFundDes.text = HtmlCompat.fromHtml(formatDefault(fundBean?.recReason), HtmlCompat.FROM_HTML_MODE_COMPACT)
        binding.tvFundName.text = formatDefault(fundBean?.fundName)
        binding.tvFundTag.text = builder
        // An empty or missing buttonText falls back to the default buy label.
        binding.tvFundBuy.text = if (fundBean?.buttonText.isNullOrEmpty()) "立即购买" else fundBean?.buttonText
        binding.tvFundBuy.isEnabled = fundBean?.fundChannel.fundChannelEnable()
        initTag(fundBean?.customTags?.toMutableList(), builder)
        // Set again after initTag so the TextView receives the spans built for this bean.
        binding.tvFundTag.text = builder
        binding.tvFundTag.visibility = if (fundBean?.customTags.isNullOrEmpty()) View.GONE else View.VISIBLE
        // When isSelf is null the watchlist label is left as an earlier bind set it.
        fundBean?.isSelf?.apply {
            upFundState(this)
        }
        binding.llHistory.setOnClickListener {
            ARouter.getInstance().build("/home/home_decision_history").navigation()
        }
        // The history count is read only at bind time.
        binding.llHistory.visibility = if (viewModel.getPolicyHistoryCount() > 0) View.VISIBLE else View.GONE
        binding.viewBg.setOnClickListener {
            startARouter(policyBean?.strategyLink)
        }
        binding.viewFundBg.setOnClickListener {
            fundBean?.run {
                if (this.linkUrl.isNullOrEmpty()) {
                    ARouter.getInstance()
                        .build("/rf_fund/detail")
                        .withString("fundCode", this.fundCode)
                        .navigation()
                } else {
                    Uri.parse(this.linkUrl)?.let { uri ->
                        val path = uri.path
                        if (path?.startsWith("/") == true) uri else null
                    }?.run {
                        ARouter.getInstance().build(this).navigation()
                    }

                }
                // The click is tracked whenever fundName is non-null, whichever navigation branch
                // ran.
                this.fundName?.let {
                    HomeTrackUtils.trackHomeFundClick(bean.recTab,it)
                }
            }
        }
        binding.tvFundBuy.setOnClickListener {
            // The channel is checked again at click time, in addition to the button's enabled
            // state set at bind.
            if (fundBean?.fundChannel.fundChannelEnable()) {
                fundBean?.fundCode?.apply {
                    AppTradeRouterManager.INSTANCE.goPage(
                        ERfTradePageFlag.BUY_FUND.value,
                        "",
                        this,
                        fundBean?.fundChannel ?: ""
                    )
                }
            }
        }
        binding.llFundState.setOnClickListener {
            // The toggle runs inside the login listener and does nothing when fundBean or its
            // fundCode is null.
            RfLoginCallBack.setDialogLoginListener {
                fundBean?.apply {
                    this.fundCode?.run {
                        // The callback receives the new selection state; storing it on the bean
                        // keeps it for later binds of the same bean.
                        viewModel.addOrRemoveFund(this) {
                            this@apply.isSelf = it
                            this@HomeGoldenFundPolicyView.upFundState(it)
                        }
                    }
                }
            }
        }
    }

    private fun initTag(list: List<String>?, build: SpannableStringBuilder) {
        build.clear()
        if (list.isNullOrEmpty()) return
        // at most the first three tags are shown
        val maxSize = minOf(list.lastIndex, 2)
        for (index in 0..maxSize) {
            val item = list[index]
            // Tags are appended with no separator; each span covers exactly one tag's characters,
            // and the span margin provides the spacing.
            val startIndex = build.length
            build.append(item)
            val endIndex = build.length
            val tagLabel = RoundedBackgroundSpan().also {
                it.setBackgroundColor(Color.WHITE)
                it.setBordColor(Color.parseColor("#1E69FE"))
                it.setTextColor(Color.parseColor("#1E69FE"))
                it.setBordWidth(0.5f.dp2px())
                it.setCornerRadius(2.dp2px())
                it.setPadding(4.dp2px(), 1.dp2px(), 4.dp2px(), 1.dp2px())
                it.setMargin(0, 4.dp2px(), 5.dp2px(), 0)
            }
            build.setSpan(tagLabel, startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Both the text label and the icon's selected flag follow the same state.
     */
    private fun upFundState(boolean: Boolean) {
        binding.tvFundState.text = if(boolean)"已自选" else "加自选"
        binding.imgFundState.isSelected = boolean
    }

    /**
     * Only null becomes "--"; an empty string passes through unchanged.
     */
    private fun formatDefault(value: String?): String = value ?: "--"
}
