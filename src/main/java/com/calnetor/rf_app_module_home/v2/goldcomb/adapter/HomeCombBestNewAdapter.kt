package com.calnetor.rf_app_module_home.v2.goldcomb.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_home.v2.goldcomb.sub.HomeCombSubNewView

/**
 * Pager adapter of the 稳健理财 card: one HomeCombSubNewView page per tab of the shared list.
 */
class HomeCombBestNewAdapter(private val list: MutableList<FixIncomeRecItem>) :
    RecyclerView.Adapter<HomeCombBestNewViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeCombBestNewViewHolder {
        // Holders are reused across pages, so bindData must set everything a page shows.
        val view = HomeCombSubNewView(parent.context, null)
        // ViewPager2 pages must fill the pager.
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        return HomeCombBestNewViewHolder(view)
    }

    override fun onBindViewHolder(holder: HomeCombBestNewViewHolder, position: Int) {
        // The list is read live. Any change to it needs a matching notify on this adapter.
        holder.bindData(list[position], position)
    }

    override fun getItemCount(): Int = list.size
}
