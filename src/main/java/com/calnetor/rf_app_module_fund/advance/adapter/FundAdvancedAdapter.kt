/*
 * Pages recommended fund items as full-size FundAdvancedSubView cards, one per list entry, each
 * bound by handing its item to the view holder. The adapter remembers the RecyclerView it is
 * attached to, so getCurrentHeight can look up the card currently laid out at a position.
 */
package com.calnetor.rf_app_module_fund.advance.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.advance.sub.FundAdvancedSubView
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItem
import com.scwang.smartrefresh.layout.util.SmartUtil

class FundAdvancedAdapter(private val list: List<AdvancedFundRecItem>) :
    RecyclerView.Adapter<FundAdvancedViewHolder>() {

    private var recyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundAdvancedViewHolder {
        val subView = FundAdvancedSubView(parent.context, null)
        subView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        return FundAdvancedViewHolder(subView)
    }

    override fun onBindViewHolder(holder: FundAdvancedViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * Reads the card height from the holder laid out at this position. Before attachment, or when
     * that position has no bound holder, it falls back to 300dp converted to pixels.
     */
    fun getCurrentHeight(position: Int): Int {
        val holder = recyclerView?.findViewHolderForAdapterPosition(position)
        if (holder?.itemView is FundAdvancedSubView) {
            return (holder.itemView as FundAdvancedSubView).getCardHeight()
        }
        return SmartUtil.dp2px(300f)
    }
}
