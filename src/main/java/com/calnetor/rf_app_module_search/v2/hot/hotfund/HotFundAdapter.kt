/*
 * Binds each FundItemBean to the SimpleFundItemCard in its row; CommonAdapter handles the list and
 * holders, using the row layout the caller passes in.
 */
package com.calnetor.rf_app_module_search.v2.hot.hotfund

import android.content.Context
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.irobot.common.fund.card.SimpleFundItemCard
import com.calnetor.rf_app_module_search.R

class HotFundAdapter(context: Context, item: List<FundItemBean>, layout: Int) : CommonAdapter<FundItemBean>(context, item, layout) {

    override fun convertView(viewHolder: ViewHolder, item: FundItemBean, position: Int) {
        // The passed layout needs a SimpleFundItemCard with id card_simple_fund_item.
        val simpleFundItemCard: SimpleFundItemCard = viewHolder.getView(R.id.card_simple_fund_item)
        simpleFundItemCard.setData(item)
    }

}
