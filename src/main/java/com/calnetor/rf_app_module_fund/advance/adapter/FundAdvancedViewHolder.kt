/*
 * Holds one FundAdvancedSubView card for FundAdvancedAdapter and binds each recommended item by
 * assigning it to the card's datas property.
 */
package com.calnetor.rf_app_module_fund.advance.adapter

import androidx.recyclerview.widget.RecyclerView

import com.calnetor.rf_app_module_fund.advance.sub.FundAdvancedSubView
import com.calnetor.rf_app_module_fund.common.bean.AdvancedFundRecItem

class FundAdvancedViewHolder(itemView: FundAdvancedSubView) :
    RecyclerView.ViewHolder(itemView) {

    fun bindData(advancedFundRecItem: AdvancedFundRecItem, position: Int) {
        (itemView as? FundAdvancedSubView)?.datas = advancedFundRecItem
    }
}
