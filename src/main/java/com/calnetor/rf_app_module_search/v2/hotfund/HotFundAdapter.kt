/*
 * Binds fund rows for a recycler: the CommonAdapter base inflates the layout for each row and
 * calls convertView, which hands that row's FundItemBean to the card inside it.
 */
package com.calnetor.rf_app_module_search.v2.hotfund

import android.content.Context
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.irobot.common.fund.card.SimpleFundItemCard
import com.calnetor.rf_app_module_search.R
import com.branenix.adapter.recyclerview.CommonAdapter
import com.branenix.adapter.recyclerview.base.ViewHolder

class HotFundAdapter(context: Context, item: List<FundItemBean>, layoutId: Int) :
    CommonAdapter<FundItemBean>(context, item, layoutId) {
    /**
     * The given layout must hold card_simple_fund_item as a SimpleFundItemCard, or the cast
     * throws.
     */
    override fun convertView(viewHolder: ViewHolder, item: FundItemBean, position: Int) {
        (viewHolder.getView(R.id.card_simple_fund_item) as SimpleFundItemCard).setData(item)
    }
}
