/*
 * Binds the same IndexValueRankBean list to right-column rows that show type, change, PE, PB and
 * ROE figures. One flag controls whether the type column appears. Changing the flag through
 * setIndexTypeStatus rebinds every row so the column updates together.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.panel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean

class IndexValueListRightAdapter() :
    BaseQuickAdapter<IndexValueRankBean, BaseViewHolder>(R.layout.rf_app_index_value_right_list_item) {
    /**
     * Starts true. convert reads it only when a row is bound.
     */
    private var mIndexType = true

    fun setIndexTypeStatus(mIndexType: Boolean) {
        this.mIndexType = mIndexType
        // Rows that are already bound keep the old visibility until they are rebound, so every row
        // is refreshed here.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: IndexValueRankBean) {
        holder.setText(R.id.tv_name, item.secShortName)
        // setGone shows the type column when mIndexType is true (the "全部" tab) and hides it otherwise.
        holder.setGone(R.id.item_tv_index_type, mIndexType)
        holder.setText(R.id.item_tv_index_type, item.bigTypeStr)
        holder.setText(R.id.item_tv_index_zf, item.changePctStr)
        // changeColor is passed as a colour int, not a colour resource id.
        holder.setTextColor(R.id.item_tv_index_zf, item.changeColor)
        holder.setText(R.id.item_tv_index_pe, item.peValueStr)
        holder.setText(R.id.item_tv_index_pe_pce, item.pePercentileStr)
        holder.setText(R.id.item_tv_index_pb, item.pbValueStr)
        holder.setText(R.id.item_tv_index_pb_pce, item.pbPercentileStr)
        holder.setText(R.id.item_tv_index_roe, item.roeStr)
    }
}
