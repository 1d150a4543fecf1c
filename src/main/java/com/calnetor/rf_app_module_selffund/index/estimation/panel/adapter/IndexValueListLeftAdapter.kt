/*
 * Binds each IndexValueRankBean to a left-column row, filling name, code and status text, with a
 * status background resource that changes per item.
 */
package com.calnetor.rf_app_module_selffund.index.estimation.panel.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.index.estimation.common.bean.IndexValueRankBean

class IndexValueListLeftAdapter() :
    BaseQuickAdapter<IndexValueRankBean, BaseViewHolder>(R.layout.rf_app_index_value_left_list_item) {
    var rvMainRightAdapter: IndexValueListRightAdapter? = null

    override fun convert(helper: BaseViewHolder, item: IndexValueRankBean) {
        helper.setText(R.id.tv_name, item.secShortName)
        helper.setText(R.id.tv_code, item.tickerSymbol)
        helper.setText(R.id.tv_status, item.statusStr)
        // statusBg is used as a drawable resource id, so it has to be a valid resource and not a
        // colour value.
        helper.setBackgroundRes(R.id.tv_status, item.statusBg)
    }
}
