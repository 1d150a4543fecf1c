/*
 * Binds each tracked-fund row on an index detail screen: name, code, yearly return text and
 * colour, a buy button and an add-to-watchlist icon. Both controls reflect the row's DTO through
 * their selected state. Their clicks go through an IndexValueDetailViewModel shared with the
 * hosting screen. Tapping the icon first checks whether the fund is already saved, then removes or
 * adds it, shows a toast, and checks again before updating the icon.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.detail.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueDetailFundBean
import com.calnetor.rf_app_module_selffund.index.estimation.detail.IndexValueDetailViewModel

class IndexDetailFundListAdapter(context: Context, data: List<IndexValueDetailFundBean.TrackFundListDTO?>, layoutId: Int) : CommonAdapter<IndexValueDetailFundBean.TrackFundListDTO?>(context, data, layoutId){

    /**
     * The context must be a ViewModelStoreOwner, or this cast throws. Because it is lazy, the cast
     * happens only when a click first needs the view model, and the provider returns the owner's
     * existing instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(IndexValueDetailViewModel::class.java)
    }

    override fun convertView(holder: ViewHolder?, dto: IndexValueDetailFundBean.TrackFundListDTO?, position: Int) {
        holder?.setText(R.id.item_sf_fund_name, dto?.fundName)
        holder?.setText(R.id.item_sf_fund_code, dto?.fundCode)
        holder?.setText(R.id.item_self_index_detail_percent, dto?.latestYearlyReturnStr)
        if (dto != null) {
            // The colour is applied only when the DTO is non-null, because it is read from the DTO
            // directly.
            holder?.setTextColor(R.id.item_self_index_detail_percent, dto.latestYearlyReturnColor)
        }
        val tvBuy = holder?.getView<TextView>(R.id.item_sf_index_detail_gm)
        val tvAdd = holder?.getView<ImageView>(R.id.item_sf_index_add)
        tvBuy?.isSelected = fundChannelEnable(dto?.fundChannel)
        // A null isAllowedAdd counts as false.
        tvAdd?.isSelected = dto?.isAllowedAdd == true
        tvAdd?.setOnClickListener {
            if(null == dto) return@setOnClickListener
            // Toggle the fund's watchlist state, then refresh the button from the latest state
            viewModel?.isSelfFund(dto.fundCode){
                if(it){
                    viewModel?.removeFund(dto.fundCode){ result ->
                        val msg = if(result) "取消自选成功" else "取消自选失败"
                        DyToast.toast(msg)
                        // The icon is set from a fresh membership query rather than from result,
                        // so after a failure it still shows the real state.
                        viewModel?.isSelfFund(dto.fundCode){
                            tvAdd.isSelected = it
                        }
                    }
                }else{
                    viewModel?.addFund(dto.fundCode){ result ->
                        val msg = if(result) "添加自选成功" else "添加自选失败"
                        DyToast.toast(msg)
                        viewModel?.isSelfFund(dto.fundCode){
                            tvAdd.isSelected = it
                        }
                    }
                }
            }

        }
        tvBuy?.setOnClickListener {
            // The channel is checked again because this listener is attached whether or not the
            // button appears selected.
            if(!fundChannelEnable(dto?.fundChannel))return@setOnClickListener
            val fundCode = dto?.fundCode ?: return@setOnClickListener
            viewModel?.gotoBuy(fundCode, dto.fundChannel)
        }
    }

}
