/*
 * Wraps one HomeGoldenSteadySubView and binds a recommendation item to it by assigning the view's
 * datas property.
 */
package com.calnetor.rf_app_module_fund.steady.adapter

import androidx.recyclerview.widget.RecyclerView
import com.calnetor.rf_app_module_fund.common.bean.FixIncomeRecItem
import com.calnetor.rf_app_module_fund.steady.sub.HomeGoldenSteadySubView

class HomeGoldenSteadyViewHolder(itemView: HomeGoldenSteadySubView) :
    RecyclerView.ViewHolder(itemView) {

    fun bindData(steadyFundRecItem: FixIncomeRecItem, position: Int) {
        val view = itemView
        if (view is HomeGoldenSteadySubView) {
            // What the card shows is driven entirely by this setter on the sub view.
            view.datas = steadyFundRecItem
        }
    }
}
