/*
 * Shows up to three recommended funds as one card: a vertical LinearLayout inside this FrameLayout
 * holds one inflated row per product. setContent rebuilds the rows from a HomeThemeRecFundBean,
 * and getChildView binds each row's picture, return, reason, tagged name, click routing and clue
 * strip. The adapter reads getCardHeight after measuring to learn how tall this card is.
 */
package com.calnetor.rf_app_module_home.v2.goldfund.sub

import android.content.Context
import android.net.Uri
import android.text.SpannableStringBuilder
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.calnetor.irobot.common.manager.ImageFundTagManager
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.irobot.common.utils.startARouter
import com.calnetor.rf_app_module_home.HomeTrackUtils
import com.calnetor.rf_app_module_home.R
import com.calnetor.rf_app_module_home.databinding.RfAppItemHomeFundsBinding
import com.calnetor.rf_app_module_home.v2.goldfund.inter.IHomeGoldenFundContentChangeListener
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.FundAInfoBean
import com.calnetor.rf_app_module_home.v2.goldfund.sub.bean.HomeThemeRecFundBean
import com.growingio.android.sdk.autoburry.VdsAgent

class HomeFundsSubView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet?
) : FrameLayout(context, attr), IHomeGoldenFundContentChangeListener {

    /**
     * Container for the fund rows. It is created in init and emptied and refilled by every
     * setContent call.
     */
    var layout: LinearLayout? = null

    init {
        layout = LinearLayout(context)
        layout?.orientation = LinearLayout.VERTICAL
        layout?.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        addView(layout)
        // Adds horizontal padding only, so the rows are inset left and right but not at the top or
        // bottom.
        setPadding(padding, 0, padding, 0)
    }
    private companion object{
        /**
         * 16 dp is converted to pixels once, when the companion object is first used.
         */
        private val padding = 16.dp2px()
    }
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightMeasureSpec = heightMeasureSpec
        val linearLayout = layout
        // With no rows, the parent's height spec is passed through unchanged.
        if (linearLayout != null && linearLayout.childCount > 0) {
            val len: Int = linearLayout.childCount
            var keyHeight = 0
            for (k in 0 until len step 1) {
                val childView = getChildAt(k)
                childView?.measure(widthMeasureSpec, heightMeasureSpec)
                keyHeight += childView?.measuredHeight ?: 0
            }
            heightMeasureSpec = keyHeight
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Reflects only the last measure pass, so it is 0 before the card has been measured.
     */
    override fun getCardHeight(): Int {
        return measuredHeight
    }


    /**
     * Clears the old rows first, so rebinding a recycled card does not stack rows. Then prod1,
     * prod2 and prod3 are added in that order, skipping any that are null. A null fundRecTemplateA
     * leaves the card empty. A null recTab is tracked as "".
     */
    override fun setContent(homeThemeRecFund: HomeThemeRecFundBean) {
        layout?.removeAllViews()
        homeThemeRecFund.fundRecTemplateA?.prod1?.let {
            layout?.addView(getChildView(homeThemeRecFund.recTab?:"", it))
        }
        homeThemeRecFund.fundRecTemplateA?.prod2?.let {
            layout?.addView(getChildView(homeThemeRecFund.recTab?:"", it))
        }
        homeThemeRecFund.fundRecTemplateA?.prod3?.let {
            layout?.addView(getChildView(homeThemeRecFund.recTab?:"", it))
        }
    }

    private fun getChildView(tabName:String, bean: FundAInfoBean): View {
        val binding = RfAppItemHomeFundsBinding.inflate(LayoutInflater.from(context))
        Glide.with(context)
            .load(bean.pictureUrl)
            .centerCrop()
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.mipmap.rf_app_ic_default)
            .into(binding.image)
        binding.tvGains.text =  bean.`return`.formatAppliesWithSymbol()
        // A null return is coloured as if it were 0.0.
        binding.tvGains.setTextColor(MarketUtils.getMarketColor(bean.`return` ?: 0.0))
        binding.tvGainsDes.text = bean.returnType
        // recReason is shown in the name view, with "--" when it is absent.
        binding.name.text = bean.recReason ?: "--"

        val sss = dealTag(bean)
        binding.tvReason.text = sss
        // linkUrl takes priority. Otherwise a non-empty fundCode opens the fund detail route. With
        // neither, nothing opens, but the click is still tracked when fundName is present.
        binding.root.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            val fundCode = bean.fundCode ?: ""
            val fundName = bean.fundName ?: ""
            val linkUrl = bean.linkUrl
            if (!linkUrl.isNullOrEmpty()) {
                ARouter.getInstance().build(Uri.parse(linkUrl)).navigation()
            } else if (fundCode.isNotEmpty()) {
                ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", fundCode)
                    .navigation()

            }
            bean.fundName?.let { it1 -> HomeTrackUtils.trackHomeFundClick(tabName, it1) }
        }
        val cluesBean = bean.clueRec
        // The clue strip is hidden when clueRec is null or reports itself empty.
        binding.groupClues.visibility = if (cluesBean == null || cluesBean.isEmpty) View.GONE else View.VISIBLE
        binding.tvClues.text = bean.clueRec?.clueTitle ?: ""
        // Clicking the clue background routes to the clue's own linkUrl, not to the fund's.
        binding.viewCluesBg.setOnClickListener {
            VdsAgent.lambdaOnClick(it)
            startARouter(bean.clueRec?.linkUrl)
        }
        return binding.root
    }

    /**
     * Prefixes the fund name with an image for the first tag only. For example, tags [A, B] and
     * name "X" give the image for A followed by "X". With no tags, the result is just the name. A
     * null name gives only the tag image, or an empty string.
     */
    private fun dealTag(fundAInfoBean: FundAInfoBean): SpannableStringBuilder {
        //设置标签
        val spanTag = SpannableStringBuilder()
        if (!fundAInfoBean.tags.isNullOrEmpty()) {
            ImageFundTagManager.insertImgTag(context, spanTag, fundAInfoBean.tags!!.elementAt(0))
        }
        spanTag.append("${fundAInfoBean.fundName ?: ""}")
        return spanTag
    }


}
