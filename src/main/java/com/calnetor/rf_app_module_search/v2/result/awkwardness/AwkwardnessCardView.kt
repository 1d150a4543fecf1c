/*
 * Shows a card of funds whose holdings include the current search name, refreshed whenever the
 * shared search input changes. A change to SearchV2ViewModel.curInput calls model.queryInfo. The
 * resulting listInfo emission rebuilds the rows (at most model.maxSize), shows or hides the "more"
 * entry, and redraws the title with the highlighted name and model.totalSize. The hosting context
 * must be both a LifecycleOwner and a ViewModelStoreOwner. Each row can add its fund to the user's
 * own list or open that fund's detail page.
 */
package com.calnetor.rf_app_module_search.v2.result.awkwardness

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.resource.ColorUtil
import com.calnetor.irobot.common.fund.SelfFundManager
import com.calnetor.irobot.common.manager.ImageFundTagManager
import com.calnetor.irobot.common.manager.click.RfLoginCallBack
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.format
import com.calnetor.irobot.common.utils.formatAppliesWithSymbol
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.AwkwardnessBean
import com.calnetor.rf_app_module_search.databinding.RfSearchAwkwardnessCardBinding
import com.calnetor.rf_app_module_search.databinding.RfSearchAwkwardnessCardItemBinding
import com.calnetor.rf_app_module_search.v2.SearchV2ViewModel
import com.calnetor.rf_app_module_search.v2.result.awkwardness.model.AwkwardnessCardViewModel

class AwkwardnessCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The binding is inflated without a parent and attached by addView in init, so it is created
     * as soon as the view is constructed.
     */
    val bind by lazy {
        RfSearchAwkwardnessCardBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * The cast throws if the context is not a LifecycleOwner, and the first access happens in
     * init.
     */
    private val lifecycleOwner by lazy {
        context as LifecycleOwner
    }

    /**
     * The view model is scoped to the context's ViewModelStore, so views built with the same
     * context share one instance.
     */
    internal val model: AwkwardnessCardViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(AwkwardnessCardViewModel::class.java)
    }

    /**
     * The search screen's view model comes from the same store, which is how this card sees the
     * input that the screen publishes.
     */
    private val mainViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(SearchV2ViewModel::class.java)
    }

    init {
        addView(bind.root)

        bind.layerMore.setOnClickListener {
            // The current search name is passed as "title", the extra that
            // AwkwardnessDetailActivity reads.
            ARouter.getInstance().build("/rf_search/rf_awkwardnss_detail_activity").withString("title", model.searchName).navigation()
        }

        // The card stays hidden until the first non-empty list arrives.
        visibility = GONE

        model.listInfo.observe(lifecycleOwner, {
            this.visibility = if (it.isEmpty()) GONE else VISIBLE
            // With maxSize 3, a list of 3 hides "more" and shows all three rows; a list of 4 shows
            // "more" and only the first 3 rows.
            bind.layerMore.visibility = if (it.size <= model.maxSize) GONE else VISIBLE
            // Old rows are cleared first so that repeated emissions do not stack rows.
            bind.llContent.removeAllViews()
            it.take(model.maxSize).forEach { kw ->
                bind.llContent.addView(getChildView(kw))
            }

            bind.tvTitle.text = SpannableStringBuilder().apply {
                append("持仓含")
                val start = length
                append(model.searchName)
                val end = length
                append("的基金(${model.totalSize})")
                // The span covers only the search name: with name "AB", start is 3 and end is 5,
                // and the count suffix stays uncoloured.
                setSpan(ForegroundColorSpan(ColorUtil.getResourcesColor(context, R.color.color_ff4040)), start,end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        })

        // Every input change starts a new query, and its results come back through the listInfo
        // observer above.
        mainViewModel.curInput.observe(context as LifecycleOwner, { input->
            model.queryInfo(input)
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun getChildView(bean: AwkwardnessBean): View {
        val itemBind = RfSearchAwkwardnessCardItemBinding.inflate(LayoutInflater.from(context))
        itemBind.tvFundName.text = SpannableStringBuilder().apply {
            // The tag image goes before the fund name, and an empty string is passed when
            // tagDrawable is null.
            ImageFundTagManager.insertImgTag(context, this, bean?.tagDrawable?: "")
            append(bean.fundName)
        }
        itemBind.tvRateDes.text = bean.returnType
        itemBind.tvRate.text = bean.`return`.formatAppliesWithSymbol()
        // A null return is coloured as 0.0.
        itemBind.tvRate.setTextColor(MarketUtils.getMarketColor(bean.`return`?:0.0))
        itemBind.tvFundInfo.text = bean.subTitle
        // The ratio is multiplied by 100 before formatting, so a ratio of 0.125 gives 12.5.
        itemBind.tvFundRate.text = "重仓${model.searchName}持仓比例 ${bean.ratio?.times(100).format()}%"

        itemBind.imgCollect.isSelected = bean.isSelf
        itemBind.imgCollect.setOnClickListener {
            // Nothing happens when fundCode is null.
            bean?.fundCode?.also {
                RfLoginCallBack.setDialogLoginListener {
                    //加基金
                    SelfFundManager.doAddSelfFund(bean.fundCode, bean.isSelf) {
                        // The callback's value becomes the new isSelf, which updates the icon
                        // before the model is told to refresh.
                        bean.isSelf = it
                        itemBind.imgCollect.isSelected = bean.isSelf
                        model.upDataInfo()
                    }
                }
            }
        }

        itemBind.root.setOnClickListener {
            // A tap on the row opens the fund detail route for this fund's code.
            ARouter.getInstance().build("/rf_fund/detail").withString("fundCode", bean?.fundCode).navigation()
        }

        return itemBind.root
    }

}
