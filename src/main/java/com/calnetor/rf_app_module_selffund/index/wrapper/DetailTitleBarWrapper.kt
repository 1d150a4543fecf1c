/*
 * Runs the custom title bar of an index detail page. It sets the title, wires the back and search
 * buttons, and then reacts to two inputs: trend data from a shared view model and the app bar's
 * scroll offset. Each data emission is stored and redrawn through setCollapseStatus using the
 * current collapse flag. The offset listener calls setCollapseStatus only when the offset crosses
 * the market info view's height, so it does not redraw on every scroll frame. When collapsed, the
 * trade-time line shows price, change and percent, coloured by sign; when expanded, it shows
 * status, short date and time, plus up to two tags.
 */
package com.calnetor.rf_app_module_selffund.index.wrapper

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.common_utils.sys.ScreenUtils
import com.calnetor.iia.module_common.utils.NumberFormatUtils
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.TransactionTrendNetBean
import com.calnetor.rf_app_module_selffund.index.trenddetail.TransactionTrendViewModel
import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * 指数详情页 自定义 Title Bar
 */
@SuppressLint("SetTextI18n")
class DetailTitleBarWrapper(private val rootView: View, val ticker: String, val name: String) {

    /**
     * Holds the latest net detail. It stays null until the first live data emission, and while it
     * is null setCollapseStatus only hides the tags.
     */
    private var bean: TransactionTrendNetBean? = null

    /**
     * Records whether the header is currently shown collapsed. bindData reads it so that new data
     * renders in the current mode.
     */
    private var marketViewCollapse = false

    /**
     * The view model is scoped to the hosting activity, so rootView's context must be a
     * FragmentActivity or the cast throws.
     */
    private val viewModel by lazy {
        ViewModelProvider(rootView.context as FragmentActivity).get(TransactionTrendViewModel::class.java)
    }

    /**
     * Measured once, on first use, because of lazy, so later size changes of the market info view
     * are not picked up. If the view is not found, the height falls back to 126dp.
     */
    private val marketViewHeight by lazy {
        rootView.findViewById<View>(R.id.marketInfoView)?.height ?: ScreenUtils.dp2px(126f)
    }

    init {
        rootView.findViewById<TextView>(R.id.tvNavTitle)?.text = "${name}($ticker)"
        rootView.findViewById<View>(R.id.ivNavBack)?.setOnClickListener {
            if (rootView.context is Activity) {
                rootView.context.let { (it as Activity).finish() }
            }
        }

        rootView.findViewById<View>(R.id.ivNavSearch)?.setOnClickListener {
            ARouter.getInstance().build("/search/main").navigation()
        }


        // The activity is the lifecycle owner, so delivery follows the activity's lifecycle.
        viewModel.transactionTrendLiveData.observe(rootView.context as FragmentActivity) {
            it?.let { bindData(it.netDetail) }
        }


        rootView.findViewById<AppBarLayout>(R.id.appBarLayout)?.let {
            // verticalOffset is zero when the bar is fully expanded and grows negative while
            // scrolling up, so abs gives the scrolled distance. With a 378px market view, an
            // offset of -378 collapses the header and a later -377 expands it again.
            it.addOnOffsetChangedListener { _, verticalOffset ->

                if (marketViewCollapse) {
                    if (abs(verticalOffset) < marketViewHeight) {
                        marketViewCollapse = false
                        setCollapseStatus(false)
                    }
                } else {
                    if (abs(verticalOffset) >= marketViewHeight) {
                        marketViewCollapse = true
                        setCollapseStatus(true)
                    }
                }
            }
        }
    }

    private fun setCollapseStatus(collapse: Boolean) {
        val tvTag1 = rootView.findViewById<TextView>(R.id.tvTag1)
        val tvTag2 = rootView.findViewById<TextView>(R.id.tvTag2)
        val tvTradeTime = rootView.findViewById<TextView>(R.id.tvTradeTime)

        // Both tags are hidden first so that stale tags disappear; collapsed mode never shows them
        // again.
        tvTag1?.visibility = View.GONE
        tvTag2?.visibility = View.GONE

        bean?.run {
            val TAG_CONNECT = "通"
            if (collapse) {
                tvTradeTime?.let { tv ->
                    tv.text = buildString {
                        append(NumberFormatUtils.number2Round(lastPrice.toDouble()))
                        append('（')
                        append(NumberFormatUtils.anyNumber2StringWithUnit(change.toDouble(), true))
                        append(" ")
                        // An explicit plus sign is added only for positive change; zero and
                        // negative values get none here.
                        append(if (change.toDouble() > 0) "+" else "")
                        append(NumberFormatUtils.number2StringWithPercent(changePct.toDouble()))
                        append('）')
                    }
                    tv.setTextColor(when {
                        change.toDouble() > 0 -> ContextCompat.getColor(tv.context, R.color.tc_market_zhang_light)
                        change.toDouble() < 0 -> ContextCompat.getColor(tv.context, R.color.tc_market_die_light)
                        else -> ContextCompat.getColor(tv.context, R.color.tc_market_default_light)
                    })
                }
            } else {
                tagList?.let {

                    if (it.isEmpty()) {
                        tvTag1?.visibility = View.GONE
                        tvTag2?.visibility = View.GONE
                    } else {
                        //是否是沪联通，深联通
                        it.map { item ->
                            if (item.contains("通")) TAG_CONNECT else item
                        }.forEachIndexed { index, string ->
                            when (index) {
                                0 -> {
                                    tvTag1?.visibility = View.VISIBLE
                                    tvTag1?.text = string

                                }
                                1 -> {
                                    tvTag2?.visibility = View.VISIBLE
                                    tvTag2?.text = string
                                }
                            }
                        }
                    }
                }

                // A 10-character date in yyyy-MM-dd form keeps characters 5 to 9, giving MM-dd; a
                // date of any other length is shown unchanged.
                var dateStr: CharSequence = date ?: ""
                if (dateStr.length == 10) {
                    dateStr = dateStr.subSequence(5, 10)
                }

                tvTradeTime?.let { tv ->
                    tv.text = buildString {
                        append(this@run.status ?: "")
                        append(' ')
                        append(dateStr)
                        append(' ')
                        append(this@run.time ?: "")
                    }
                    tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_H5))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun bindData(bean: TransactionTrendNetBean?) {
        // The bean is stored before rendering so that later collapse flips in the offset listener
        // redraw with this data.
        this.bean = bean
        setCollapseStatus(marketViewCollapse)
    }
}
