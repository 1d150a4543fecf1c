/*
 * Shows one recommendation group's fund items as a vertical list inside a FrameLayout padded 16dp
 * on each side. Assigning datas clears and refills the list that was handed to the adapter,
 * notifying the adapter after each change. A row click opens the item's linkUrl through ARouter,
 * or else the fund detail route, and then reports the click with the group's recTab.
 */
package com.calnetor.rf_app_module_fund.advance.sub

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
import com.calnetor.rf_app_module_fund.CombTrackUtils
import com.calnetor.rf_app_module_fund.advance.adapter.FundAdvancedSubAdapter
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItem
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItemX
import com.calnetor.rf_app_module_fund.databinding.RfSelfAdvanceItemListBinding

class FundAdvancedSubView constructor(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val binding: RfSelfAdvanceItemListBinding by lazy {
        RfSelfAdvanceItemListBinding.inflate(LayoutInflater.from(context))
    }
    init {
        addView(binding.root)
        setPadding(16.dp2px(context), 0, 16.dp2px(context), 0)
    }

    var datas: AdvancedFundRecItem? = null
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            // The list is cleared and the adapter notified before the null check, so setting null
            // empties the shown rows.
            field = value
            list.clear()
            recycler?.adapter?.notifyDataSetChanged()

            if (value == null) {
                return
            }
            val valueAdvancedList = value.advancedFundRecItemList

            // When the item list is null the old rows are already gone and the view stays empty.
            if (valueAdvancedList != null) {
                list.addAll(valueAdvancedList)
                recycler?.adapter?.notifyDataSetChanged()
            }
        }

    /**
     * The setter and the click handler both use this one instance, so it is changed in place and
     * never reassigned.
     */
    private val list = mutableListOf<AdvancedFundRecItemX>()
    private var recycler: RecyclerView? = null

    init {
        recycler = binding.homeList
        recycler?.layoutManager = LinearLayoutManager(context)

        val adapterAnother = FundAdvancedSubAdapter(context, list)
        adapterAnother.setOnItemClickListener { _, position ->
            val tabTag = datas?.recTab
            val code = list[position].fundCode.orEmpty()

            val linkUrl = list[position].linkUrl
            // A non-empty linkUrl wins over fundCode. An item with neither opens nothing but can
            // still be tracked.
            if (!linkUrl.isNullOrEmpty()) {
                ARouter.getInstance()
                    .build(Uri.parse(list[position].linkUrl))
                    .navigation()
            } else if (code.isNotEmpty()) {
                ARouter.getInstance()
                    .build("/rf_fund/detail")
                    .withString("fundCode", code)
                    .navigation()
            }

            if (datas != null && tabTag != null) {
                // The position is reported 1-based, so the top row is 1. The code is empty when
                // fundCode was null.
                CombTrackUtils.trackAdvanceListItemClick(tabTag, position + 1, code)
            }
        }
        recycler?.adapter = adapterAnother
    }

    @Suppress("unused")
    fun getCardHeight(): Int {
        // 300dp is kept when recycler is null or has no laid-out children.
        var height = 300.dp2px(context)
        recycler?.let { mRecycler ->
            val cardHeight = if (mRecycler.childCount > 0) {
                // Assumes every row matches the first child's height; e.g. 5 items with an 80px
                // first row give 400px. 3 is used when no adapter is set.
                val adapterCount = mRecycler.adapter?.itemCount ?: 3
                val itemHeight = mRecycler.getChildAt(0)?.height ?: 0
                adapterCount * itemHeight
            } else {
                300.dp2px(context)
            }
            height = cardHeight
        }
        return height
    }
}
