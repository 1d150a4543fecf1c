/*
 * Renders one fund as a card: setData fills the name, code/type line, a colored return figure with
 * its label, up to three tag icons and the add button, or hides the card when given null. The add
 * button's selected state comes from SimpleFundItemCardViewModel, fetched from the context's
 * ViewModelStore and therefore shared by every card in that owner. A selfRefresh emission makes
 * each observing card re-read its state. Tapping the card routes to the fund detail page with the
 * fund code.
 */
package com.calnetor.irobot.common.fund.card

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.manager.tag.ETagType
import com.calnetor.irobot.common.utils.MarketUtils
import com.branenix.R

/**
 * 基金展示卡片 0
 *
 * layout为[R.layout.rf_common_fund_item_0]
 */
class SimpleFundItemCard @JvmOverloads constructor(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var data: FundItemBean? = null

    private var viewModel: SimpleFundItemCardViewModel? = null
    private var ivTagContainer: View? = null
    private var tvName: TextView? = null
    private var tvCode: TextView? = null
    private var tvRate: TextView? = null
    private var tvRateDesc: TextView? = null
    private var btnAdd: ImageView? = null

    init {
        inflate(context, R.layout.rf_common_fund_item_0, this)

        // The view model is used only when the context is a ViewModelStoreOwner, and the observer
        // then casts the context to LifecycleOwner, so such a context must be both. Otherwise
        // viewModel stays null and the add button never shows as selected.
        if(context is ViewModelStoreOwner) {
            viewModel = ViewModelProvider(context).get(SimpleFundItemCardViewModel::class.java)
            viewModel?.selfRefresh?.observe(context as LifecycleOwner) {
                refreshBtnSelf()
            }
        }

        ivTagContainer = findViewById(R.id.ll_tag_container)
        tvName = findViewById(R.id.tv_fund_name)
        tvCode = findViewById(R.id.tv_fund_code)
        tvRate = findViewById(R.id.tv_fund_rate)
        tvRateDesc = findViewById(R.id.tv_fund_rate_desc)
        btnAdd = findViewById(R.id.iv_fund_add)
        btnAdd?.setOnClickListener {
            doAddOrRemoveSelf()
        }

        // Clicks while no data is bound do nothing. A null fundCode is sent as an empty string.
        setOnClickListener {
            if (data != null) {
                ARouter.getInstance()
                        .build("/rf_fund/detail")
                        .withString("fundCode", data?.fundCode ?: "")
                        .navigation()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: FundItemBean?) {
        this.data = data
        // Null data only sets the card to GONE and keeps whatever the views showed before.
        if (data != null) {
            visibility = View.VISIBLE

            if (!data.fundNameTag.isNullOrEmpty()) {
                tvName?.text = data.fundNameTag
            } else {
                tvName?.text = data.fundName
            }
            tvCode?.text = "${data.fundCode} | ${data.fundType}"
            tvRate?.apply {
                // A non-null yearlyChg wins over accumulateTotalReturn, and a monetary fund always
                // uses dailyChg instead. For example, a non-monetary fund with no yearlyChg and an
                // accumulateTotalReturn of 0.12 takes the last branch.
                var rate = if (data.yearlyChg != null) data.yearlyChg else data.accumulateTotalReturn
                if (data.isMonetaryFund == true) {
                    rate = data.dailyChg
                }
                // The color comes from the numeric rate, treated as 0.0 when absent, while the
                // text shown is the matching preformatted *Str field.
                setTextColor(MarketUtils.getMarketColor(rate ?: 0.0))
                // This branch also covers a monetary fund whose dailyChg is null, which gets the
                // since-inception label rather than the monetary one.
                if (rate == null) {
                    text = "--"
                    tvRateDesc?.text = "成立以来收益率"
                } else {
                    val ratText: String?
                    if (data.isMonetaryFund == true) {
                        tvRateDesc?.text = "七日年化"
                        ratText = data.dailyChgStr
                    } else if (data.yearlyChg != null) {
                        tvRateDesc?.text = "近一年涨跌幅"
                        ratText = data.yearlyChgStr
                    } else {
                        tvRateDesc?.text = "成立以来收益率"
                        ratText = data.accumulateTotalReturnStr
                    }
                    text = ratText
                }
            }

            refreshTag(data)
            refreshBtnSelf()
        } else {
            visibility = View.GONE
        }
    }

    private fun refreshTag(bean: FundItemBean) {
        // Only the three recognized tags survive. Duplicates are kept, and anything past the third
        // is never shown.
        val list = bean.fundTags
                ?.filter { it == ETagType.COUPON_ENABLE.tag || it == "GOLDEN_BULL" || it == "GOLDEN_SELECTED" }
                ?.toMutableList()
        // COUPON_ENABLE需要放在最后一个
        list?.let {
            val couponEnable = ETagType.COUPON_ENABLE
            if (it.contains(couponEnable.tag)) {
                // remove drops only the first occurrence before the tag is appended again.
                it.remove(couponEnable.tag)
                it.add(couponEnable.tag)
            }
        }
        if (list.isNullOrEmpty()) {
            ivTagContainer?.visibility = View.GONE
        } else {
            ivTagContainer?.visibility = View.VISIBLE
            // Slots are filled by position, so a list of two hides the third image view.
            val iv0 = findViewById<ImageView>(R.id.iv_fund_tag_0)
            refreshSingleTag(iv0, list.getOrNull(0))

            val iv1 = findViewById<ImageView>(R.id.iv_fund_tag_1)
            refreshSingleTag(iv1, list.getOrNull(1))

            val iv2 = findViewById<ImageView>(R.id.iv_fund_tag_2)
            refreshSingleTag(iv2, list.getOrNull(2))
        }
    }

    private fun refreshSingleTag(view: ImageView, s: String?) {
        if (s.isNullOrEmpty()) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            // Strings with no matching drawable hide the slot instead of showing a stale image.
            val drawableId = when (s) {
                "GOLDEN_SELECTED" -> R.drawable.rf_common_ic_best_funds
                "COUPON_ENABLE" -> R.drawable.rf_common_ic_tag_coupon_enable
                "GOLDEN_BULL" -> R.drawable.rf_common_fund_type_pull
                else -> null
            }
            if (drawableId != null) {
                view.visibility = View.VISIBLE
                view.setImageDrawable(ContextCompat.getDrawable(context, drawableId))
            } else {
                view.visibility = View.GONE
            }
        }
    }

    internal fun refreshBtnSelf() {
        val code = data?.fundCode ?: ""
        // With no fund code, the button keeps its previous selected state.
        if (code.isNotEmpty()) {
            btnAdd?.isSelected = viewModel?.isSelf(code) ?: false
        }
    }

    private fun doAddOrRemoveSelf() {
        if (data != null) {
            // The toggle is handed to RfLoginCallBack as a listener. It reads data when it runs,
            // so it acts on whichever fund is bound at that moment.
            RfLoginCallBack.setLoginListener {
                viewModel?.addOrRemoveFund(data?.fundCode ?: "") {
                    refreshBtnSelf()
                }
            }
        }
    }

    fun clearBottomLineMargin() {
        (findViewById<View>(R.id.v_fund_bottom_line).layoutParams as MarginLayoutParams).apply {
            marginStart = 0
            marginEnd = 0
        }.let {
            findViewById<View>(R.id.v_fund_bottom_line).requestLayout()
        }
    }
}
