/*
 * Wraps a HomeCombSubNewView as a recycler row and binds one recommendation group by assigning its
 * datas.
 */
package com.calnetor.rf_app_module_home.v2.goldcomb.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calnetor.rf_app_module_home.v2.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_home.v2.goldcomb.sub.HomeCombSubNewView

class HomeCombBestNewViewHolder(private val subView: HomeCombSubNewView) :
    RecyclerView.ViewHolder(subView) {

    fun bindData(fixIncomeRecItem: FixIncomeRecItem, position: Int) {
        val view: View = itemView
        // itemView is the subView passed to the constructor, so the check passes and the
        // assignment refreshes that view's inner list.
        if (view is HomeCombSubNewView) {
            view.datas = fixIncomeRecItem
        }
    }

}
