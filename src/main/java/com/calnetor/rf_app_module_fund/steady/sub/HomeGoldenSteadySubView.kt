/*
 * Shows a padded vertical list of fixed-income items whose adapter shares this view's own list, so
 * setting datas refills that list in place and redraws it. Tapping an item opens its link URL if
 * it has one, otherwise the fund detail route for its fund code, and then reports the tap with the
 * tab and a 1-based position. getCardHeight estimates the list's full height from the first
 * laid-out row, or falls back to a fixed height before any row exists.
 */
package com.calnetor.rf_app_module_fund.steady.sub

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.utils.dp2px
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItemX
import com.calnetor.rf_app_module_fund.databinding.RfAppHomeItemListBinding
import com.calnetor.rf_app_module_fund.steady.trackSteadyTabClick
import com.calnetor.rf_app_module_fund.steady.adapter.HomeFundsCombCommonAdapter

class HomeGoldenSteadySubView : FrameLayout {

    /**
     * Inflated without a parent; init attaches the root to this frame.
     */
    private val binding: RfAppHomeItemListBinding by lazy {
        RfAppHomeItemListBinding.inflate(LayoutInflater.from(context))
    }

    var datas: FixIncomeRecItem? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            list.clear()
            field?.fixIncomeRecItemList?.let {
                this.list.addAll(it)
            }
            // The adapter holds this same list instance, so refilling it in place and notifying
            // is enough; the notify also runs when the new item list is null.
            recycler?.adapter?.notifyDataSetChanged()
        }
    /**
     * Must stay one instance: the adapter keeps this reference, so it is only cleared and
     * refilled. It is declared before init because property initializers and init blocks run in
     * source order.
     */
    private val list = ArrayList<FixIncomeRecItemX>()
    private var recycler:RecyclerView? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        addView(binding.root)
        setPadding(16.dp2px(context), 0, 16.dp2px(context), 0)
        recycler = binding.homeList
        binding.homeList.layoutManager = LinearLayoutManager(context)
        binding.homeList.adapter = HomeFundsCombCommonAdapter(context, this.list).apply {
            setOnItemClickListener { view, pos ->
                val recTab = datas?.recTab
                // A null code becomes empty, which skips the detail page but is still passed to
                // tracking.
                val fundCode = list[pos].fundCode ?: ""
                // A configured link takes precedence over the fund detail page
                if (list[pos].linkUrl.isNullOrEmpty()) {
                    if (fundCode.isNotEmpty()) {
                        ARouter.getInstance().build("/rf_fund/detail")
                            .withString("fundCode", fundCode)
                            .navigation()
                    }
                } else {
                    ARouter.getInstance().build(Uri.parse(list[pos].linkUrl)).navigation()
                }
                // The tap is reported only when the current data has a tab. Adding one turns the
                // 0-based position into a 1-based rank, so the first row reports 1.
                if (datas != null && recTab != null) {
                    trackSteadyTabClick(recTab, pos + 1, fundCode)
                }
            }
        }
    }

    /**
     * Multiplies the item count by the first child's height, so 5 items with a 120px first row
     * give 600px. Before any row is laid out it returns 300dp, and the count of 3 is used only
     * when the adapter is null.
     */
    fun getCardHeight(): Int {
        val def = 300.dp2px(context)
        val count = 3
        recycler?.let {
            if (it.childCount > 0) {
                return (it.adapter?.itemCount ?: count) * (it.getChildAt(0)?.height ?: 0)
            }
        }
        return def
    }
}
