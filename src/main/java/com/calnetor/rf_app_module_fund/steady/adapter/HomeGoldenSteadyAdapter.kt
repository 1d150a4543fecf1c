/*
 * Feeds a RecyclerView with one HomeGoldenSteadySubView per FixIncomeRecItem, and each view fills
 * its parent. The adapter remembers the RecyclerView it is attached to. That lets getCurrentHeight
 * ask the view at a given position for its card height.
 */
package com.calnetor.rf_app_module_fund.steady.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_fund.steady.sub.HomeGoldenSteadySubView
import com.scwang.smartrefresh.layout.util.SmartUtil

class HomeGoldenSteadyAdapter(private var list: List<FixIncomeRecItem>) :
    RecyclerView.Adapter<HomeGoldenSteadyViewHolder>() {

    /**
     * This stays null until onAttachedToRecyclerView runs, and until then getCurrentHeight always
     * returns the fallback.
     */
    private var recyclerView: RecyclerView? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeGoldenSteadyViewHolder {
        val itemView = HomeGoldenSteadySubView(parent.context, null).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return HomeGoldenSteadyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: HomeGoldenSteadyViewHolder, position: Int) {
        holder.bindData(list[position], position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    /**
     * This returns 300dp in pixels whenever no holder is laid out at the position, for example
     * when it is off screen or not yet bound.
     */
    fun getCurrentHeight(position: Int): Int {
        val currentHolder = recyclerView?.findViewHolderForAdapterPosition(position)
        currentHolder?.also {
            val view = it.itemView
            if (view is HomeGoldenSteadySubView) {
                return view.getCardHeight()
            }
        }
        return SmartUtil.dp2px(300F)
    }
}
