/*
 * Renders one search hit card for either a fund or a portfolio item, filling three label and value
 * columns, up to two tag icons and a self-select icon in an inflated layout. Each constructor
 * inflates the layout and then caches its child views. setFundData and setCombData each remember
 * their item and clear the other, so onVisible can redraw whichever was bound last, while noHit
 * clears both and hides the card. Self-select state comes from view models, and a tap on the card
 * opens a detail route through ARouter.
 */
package com.calnetor.rf_app_module_search.v2.result.hit

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.irobot.common.manager.tag.ETagType
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean
import com.calnetor.rf_app_module_search.v2.hot.hotfund.SearchHotFundViewModel
import com.calnetor.rf_app_module_search.v2.result.comb.SearchAllCombViewModel
import com.branenix.R as CommonR

class SearchHitView: FrameLayout {

    /**
     * After any setter or noHit, at most one of mFundItem and mCombItem is non-null, and onVisible
     * relies on this to pick which card to redraw.
     */
    private var mFundItem: FundItemBean? = null
    private var mCombItem: HotCombBean? = null

    internal val fundViewModel: SearchHotFundViewModel by lazy(FundViewModelLookup(this))
    /**
     * This is resolved on first access from the hosting activity's ViewModelProvider, so the
     * view's context must be a FragmentActivity or the cast fails at that point.
     */
    internal val combViewModel: SearchAllCombViewModel by lazy {
        ViewModelProvider(context as FragmentActivity).get(SearchAllCombViewModel::class.java)
    }

    var hitContent: LinearLayout? = null
    var hitName: TextView? = null
    var hitAddSelf: ImageView? = null
    var hitCode: TextView? = null
    var hitTags0: ImageView? = null
    var hitTags1: ImageView? = null
    var hitType: TextView? = null
    var hitStart: TextView? = null
    var hitStartTag: TextView? = null
    var hitMiddle: TextView? = null
    var hitMiddleTag: TextView? = null
    var hitEnd: TextView? = null
    private var hitEndTag: TextView? = null

    /**
     * Inflation must come before initView, because the findViewById lookups need the inflated
     * children already attached to this view.
     */
    constructor(context: Context) : super(context) {
        inflate(getContext(), R.layout.rf_app_search_result_hit, this)

        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        inflate(getContext(), R.layout.rf_app_search_result_hit, this)
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(getContext(), R.layout.rf_app_search_result_hit, this)
        initView()
    }

    private fun initView() {
        hitContent = findViewById(R.id.hit_content)
        hitName = findViewById(R.id.hit_name)
        hitAddSelf = findViewById(R.id.hit_add_self)
        hitCode = findViewById(R.id.hit_code)
        hitTags0 = findViewById(R.id.hit_tags_0)
        hitTags1 = findViewById(R.id.hit_tags_1)
        hitType = findViewById(R.id.hit_type)
        hitStart = findViewById(R.id.hit_start)
        hitStartTag = findViewById(R.id.hit_start_tag)
        hitMiddle = findViewById(R.id.hit_middle)
        hitMiddleTag = findViewById(R.id.hit_middle_tag)
        hitEnd = findViewById(R.id.hit_end)
        hitEndTag = findViewById(R.id.hit_end_tag)
    }

    /**
     * Clearing both items makes a later onVisible do nothing, so an empty result stays hidden.
     */
    fun noHit() {
        hitContent?.isVisible = false
        mFundItem = null
        mCombItem = null
        isVisible = false
    }

    @SuppressLint("SetTextI18n")
    fun setFundData(item: FundItemBean) {
        // The card can be reused, so every field that a previous fund or portfolio may have
        // changed is set again here.
        isVisible = true
        mFundItem = item
        mCombItem = null
        hitContent?.isVisible = true

        hitName?.text = item.fundName
        hitCode?.text = item.fundCode
        hitType?.text = item.fundType
        hitCode?.isVisible = true

        // Keeps the text after its fifth character, so a ten-character value keeps its last five;
        // a value of five characters or fewer shows "--".
        val lastDate = item.latestNetValueDate.let {
            if (it.length > 5) it.substring(5) else "--"
        }
        // For money-market funds, isInvisible hides the end column but keeps its space. The start
        // column shows the seven-day annualised figure and the middle column shows the earnings
        // per ten thousand with the date.
        if (item.isMonetaryFund == true) {
            hitEndTag?.isInvisible = true
            hitEnd?.isInvisible = true

            hitStart?.text = item.dailyChgStr
            hitStart?.setTextColor(MarketUtils.getMarketColor(item.dailyChg ?: 0.0))
            hitStartTag?.text = "七日年化"

            hitMiddle?.text = item.navStr
            hitMiddle?.setTextColor(Color.parseColor("#333333"))
            hitMiddleTag?.text = "万份收益 $lastDate"
        } else {
            hitEndTag?.isVisible = true
            hitEnd?.isVisible = true

            // Falls back to the since-inception return when there is no yearly change. For
            // example, with yearlyChg null and accumulateTotalReturn 0.12, the card shows the
            // accumulated text, colours it from 0.12 and uses the since-inception label; if the
            // accumulated value is also null, the colour comes from 0.0.
            hitStart?.text = if (item.yearlyChg == null) item.accumulateTotalReturnStr else item.yearlyChgStr
            val start = if (item.yearlyChg == null) { item.accumulateTotalReturn ?: 0.0 } else { item.yearlyChg ?: 0.0 }
            hitStart?.setTextColor(MarketUtils.getMarketColor(start))
            hitStartTag?.text = if (item.yearlyChg == null) { "成立以来收益率" } else { "近一年涨跌幅" }

            hitMiddle?.text = item.dailyChgStr
            hitMiddleTag?.text = "日涨跌幅"
            hitMiddle?.setTextColor(MarketUtils.getMarketColor(item.dailyChg ?: 0.0))

            hitEnd?.text = item.navStr
            hitEndTag?.text = "净值($lastDate)"
        }

        // Both icons are reset first, so a fund without tags shows none.
        hitTags0?.isVisible = false
        hitTags1?.isVisible = false

        if (!item.fundTags.isNullOrEmpty()) {
            // Only these three tag values are kept, and the coupon tag is moved to the end. So
            // [coupon, GOLDEN_BULL, GOLDEN_SELECTED] shows GOLDEN_BULL and GOLDEN_SELECTED and
            // drops the coupon, while [coupon, GOLDEN_BULL] shows GOLDEN_BULL and then the coupon.
            val tags = item.fundTags?.filter { it == ETagType.COUPON_ENABLE.tag || it == "GOLDEN_BULL" || it == "GOLDEN_SELECTED" }?.toMutableList()
            tags?.run {
                if (contains(ETagType.COUPON_ENABLE.tag)) {
                    remove(ETagType.COUPON_ENABLE.tag)
                    add(ETagType.COUPON_ENABLE.tag)
                }
            }
            // getOrNull gives null for a missing position, and refreshSingleTag turns that into a
            // hidden icon.
            refreshSingleTag(hitTags0, tags?.getOrNull(0))
            refreshSingleTag(hitTags1, tags?.getOrNull(1))
        }

        // A null fund code is sent as an empty string, and the result goes to a
        // FundSelfIconUpdater built on the icon view.
        hitAddSelf?.let { ivHit ->
            fundViewModel.isSelfFund(item.fundCode ?: "", FundSelfIconUpdater(ivHit))
        }

        // Each call replaces the listeners, so a tap always uses the item bound most recently.
        hitContent?.setOnClickListener {
            ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", item.fundCode)
                .navigation()
        }

        // A tap asks for the self-select state again and passes it, with this view and the item,
        // to FundAddSelfToggle.
        hitAddSelf?.setOnClickListener {
            fundViewModel.isSelfFund(item.fundCode ?: "", FundAddSelfToggle(this@SearchHitView, item))
        }
    }

    @SuppressLint("SetTextI18n")
    fun setCombData(item: HotCombBean) {
        isVisible = true
        mCombItem = item
        mFundItem = null
        hitContent?.isVisible = true

        hitName?.text = item.robowmName
        // Portfolios have no code, so the code field is hidden. The tag icons are reset as in
        // setFundData.
        hitCode?.let {
            hitCode?.isVisible = false
        }
        hitTags0?.isVisible = false
        hitTags1?.isVisible = false
        hitType?.text = item.scene

        // Uses the same choice between yearly and since-inception values as for non-monetary
        // funds, with a yearly-return label.
        hitStart?.text = if (item.yearlyChg == null) item.accumulateTotalReturnStr else item.yearlyChgStr
        val start = if (item.yearlyChg == null) { item.accumulateTotalReturn } else { item.yearlyChg ?: 0.0 }
        hitStart?.setTextColor(MarketUtils.getMarketColor(start))
        hitStartTag?.text = if (item.yearlyChg == null) { "成立以来收益率" } else { "近一年收益率" }

        // The middle column shows the Sharpe ratio in a fixed black resource colour, not a market
        // colour.
        hitMiddle?.text = item.sharpRatioStr
        hitMiddleTag?.text = "夏普比率"
        hitMiddle?.setTextColor(ContextCompat.getColor(context, R.color.color_Black))

        hitEndTag?.isVisible = true
        hitEnd?.isVisible = true
        // Shows the recommended holding period as a day count, so 30 becomes "30天".
        hitEnd?.text = "${item.recommendHoldingPeriod}天"
        hitEndTag?.text = "建议持有"

        // The self-select lookup uses scenarioId, which is also the combCode passed to the detail
        // route.
        hitAddSelf?.let { ivHit ->
            combViewModel.isSelfComb(item.scenarioId, CombSelfIconUpdater(ivHit))
        }
        hitContent?.setOnClickListener {
            ARouter.getInstance().build("/comb/info")
                .withString("combCode", item.scenarioId)
                .navigation()
        }

        hitAddSelf?.setOnClickListener {
            combViewModel.isSelfComb(item.scenarioId, CombAddSelfToggle(this@SearchHitView, item))
        }
    }

    /**
     * Runs the setter again for the last bound item, which repeats the self-select lookup and
     * refreshes every field; if noHit ran last, nothing happens.
     */
    fun onVisible() {
        // 更新自选状态
        mFundItem?.let { setFundData(it) }
        mCombItem?.let { setCombData(it) }
    }

    /**
     * A null or empty tag, or one with no matching drawable, hides the icon; otherwise the
     * matching drawable is loaded from the common resources.
     */
    private fun refreshSingleTag(img: ImageView?, tag: String?) {
        if (tag.isNullOrEmpty()) {
            img?.isVisible = false
        } else {
            img?.isVisible = true

            val drawable = when (tag) {
                "COUPON_ENABLE" -> { CommonR.drawable.rf_common_ic_tag_coupon_enable }
                "GOLDEN_BULL" -> { CommonR.drawable.rf_common_fund_type_pull }
                "GOLDEN_SELECTED" -> { CommonR.drawable.rf_common_ic_best_funds }
                else -> { null }
            }
            if (drawable != null) {
                img?.isVisible = true
                img?.setImageDrawable(ContextCompat.getDrawable(context, drawable))
            } else {
                img?.isVisible = false
            }
        }
    }
}
