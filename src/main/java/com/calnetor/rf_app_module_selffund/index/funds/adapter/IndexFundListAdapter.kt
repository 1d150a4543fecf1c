/*
 * Binds one related-fund row from an IndexRelevantFundBean: its name, code, a coloured return
 * figure with a caption, and a buy view. The figure is the accumulated total return when that
 * field is non-null, and the three-month return otherwise. The buy view is marked selected, and
 * forwards clicks to the view model's gotoBuy, only when fundChannelEnable accepts the fund's
 * channel. The view model comes from the adapter's context, so that context must be a
 * ViewModelStoreOwner, and the adapter shares that owner's IndexFundListViewModel instance.
 */
package com.calnetor.rf_app_module_selffund.index.funds.adapter

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.MarketUtils
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.net.bean.IndexRelevantFundBean
import com.calnetor.rf_app_module_selffund.index.funds.IndexFundListViewModel

class IndexFundListAdapter(
    context: Context,
    data: List<IndexRelevantFundBean>,
    layoutId: Int
) : CommonAdapter<IndexRelevantFundBean>(context, data, layoutId) {

    private val viewModel: IndexFundListViewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner)[IndexFundListViewModel::class.java]
    }

    override fun convertView(holder: ViewHolder?, bean: IndexRelevantFundBean?, position: Int) {
        holder?.setText(R.id.item_sf_fund_name, bean?.fundName)
        holder?.setText(R.id.item_sf_fund_code, bean?.fundCode)

        val gmTv = holder?.getView(R.id.item_sf_index_detail_gm) as TextView?

        if (null != bean?.accumulateTotalReturn) {
            holder?.setText(R.id.item_self_index_detail_percent, bean.accumulateTotalReturnStr)
            holder?.setTextColor2(
                R.id.item_self_index_detail_percent,
                MarketUtils.getMarketColor(bean.accumulateTotalReturn.toDouble()))
            holder?.setText(R.id.item_self_tv_zd, "成立以来收益率")
        } else {
            holder?.setText(R.id.item_self_index_detail_percent, bean?.threeMonthReturnRateStr)
            holder?.setTextColor2(
                R.id.item_self_index_detail_percent,
                MarketUtils.getMarketColor(bean?.threeMonthReturnRate ?: 0.0))
            holder?.setText(R.id.item_self_tv_zd, "近三月涨跌幅")
        }

        gmTv?.let {
            it.isSelected = fundChannelEnable(bean?.fundChannel)
            // The listener keeps the bean bound at this position and checks the channel again when
            // clicked, so a row that shows as disabled does nothing.
            it.setOnClickListener {
                if (fundChannelEnable(bean?.fundChannel)) {
                    // A null fund code is passed as an empty string.
                    viewModel?.gotoBuy(bean?.fundCode ?: "")
                }
            }
        }
    }
}
