/*
 * Binds IndexValueRecommendBean rows for a list. Each row shows the security name and time
 * percentile, and a multistage progress bar built from per-item colours and weights. Three labels
 * are highlighted by progress band, and an optional tracked-fund card offers buy and detail
 * navigation. convertView runs for every bound row and resets the labels and fund fields so
 * recycled holders show only the current item. setDataList swaps the data and redraws the whole
 * list.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.indextop.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.calnetor.irobot.common.base.adapter.recyclerview.CommonAdapter
import com.calnetor.irobot.common.base.adapter.recyclerview.base.ViewHolder
import com.calnetor.irobot.common.fundtrade.AppTradeRouterManager
import com.calnetor.irobot.common.fundtrade.ERfTradePageFlag
import com.calnetor.irobot.common.utils.fundChannelEnable
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRecommendBean
import com.branenix.widget.MultistageProgress

class IndexValueTopAdapter(context: Context, data: List<IndexValueRecommendBean>, layoutId: Int) :
    CommonAdapter<IndexValueRecommendBean>(context, data, layoutId) {

    override fun convertView(holder: ViewHolder?, item: IndexValueRecommendBean?, position: Int) {
        val FundCardBean = item?.trackFund;
        holder?.setText(R.id.index_bonus_name,item?.secShortName)
        holder?.setText(R.id.index_bonus_time,item?.timePercentile)
        holder?.getView<MultistageProgress>(R.id.index_bonus_progress)?.apply {
            setColors(item?.proColors, item?.weights)
            // item and its progress must be non-null, since the !! throws NullPointerException
            // otherwise. The bar gets progress via toInt, while the band checks below compare the
            // unconverted value.
            this.setProgress(item?.progress!!.toInt())
        }
        // Progress up to 30 colours the low label, up to 60 the neutral one and up to 90 the high
        // one; above 90 no label is recoloured. The labels start plain, as a reused holder may
        // carry an earlier item's colour.
        holder?.setTextColor(R.id.tv_low, R.color.color_cccccc)
        holder?.setTextColor(R.id.tv_no, R.color.color_cccccc)
        holder?.setTextColor(R.id.tv_high, R.color.color_cccccc)
        // For example, progress 30 turns tv_low green. Progress 75 fails the 30 and 60 tests and
        // turns only tv_high red. Progress 95 leaves all three grey.
        if (item?.progress!! <= 30){
            holder?.setTextColor(R.id.tv_low, R.color.rf_app_self_fund_green)
        }else if (item?.progress!! <= 60){
            holder?.setTextColor(R.id.tv_no, R.color.rf_app_self_fund_grey)
        }else if (item?.progress!! <= 90){
            holder?.setTextColor(R.id.tv_high, R.color.rf_app_self_fund_red)
        }
        // The fund card fields and click handlers are only bound when a tracked fund exists;
        // otherwise they are cleared.
        if (FundCardBean != null){
            holder?.setText(R.id.index_fund_title,FundCardBean.fundName)
            holder?.setText(R.id.index_fund_code,FundCardBean.fundCode)
            holder?.setText(R.id.index_fund_year_zf,FundCardBean.latestYearlyReturnStr)
            holder?.setTextColor(R.id.index_fund_year_zf,FundCardBean.latestYearlyReturnColor)
            holder?.getView<TextView>(R.id.index_fund_buy)?.let {
                // Selection shows whether the channel is enabled, and the click checks again at
                // tap time. A disabled channel therefore leaves the button without effect.
                it.isSelected = fundChannelEnable(FundCardBean.fundChannel)
                it.setOnClickListener {
                    if (fundChannelEnable(FundCardBean.fundChannel)) {
                        // Opens the buy-fund trade page with the fund code. A null channel is sent
                        // as an empty string.
                        AppTradeRouterManager.INSTANCE.goPage(ERfTradePageFlag.BUY_FUND.value, "", FundCardBean.fundCode, FundCardBean.fundChannel ?: "")
                    }
                }
            }
            // Tapping the card container navigates to the fund detail route, passing the fund code
            // as the fundCode extra.
            holder?.setOnClickListener(R.id.index_value_cons){
                ARouter.getInstance().build("/rf_fund/detail")?.withString("fundCode", FundCardBean.fundCode)?.navigation()
            }
        } else {
            holder?.setText(R.id.index_fund_title, "")
            holder?.setText(R.id.index_fund_code, "")
            holder?.setText(R.id.index_fund_year_zf, "")
            // Deselecting the button and dropping its listener stop a recycled row from buying the
            // previous item's fund.
            holder?.getView<TextView>(R.id.index_fund_buy)?.let {
                it.isSelected = false
                it.setOnClickListener(null)
            }
            // Removes the detail navigation set for an earlier item on this reused holder.
            holder?.getView<View>(R.id.index_value_cons)?.setOnClickListener(null)
        }

    }

    /**
     * The base adapter stores the new list, then every row is redrawn. The annotation suppresses
     * the lint warning about full refreshes.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun setDataList(dataList: List<IndexValueRecommendBean>?) {
        super.setDataList(dataList)
        notifyDataSetChanged()
    }
}
