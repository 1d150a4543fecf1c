/*
 * Binds the fixed left column of the fund list: name, code and a short trade date shown when it
 * differs from latestNetValueDateShow.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist.adpter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R

class SelfFundListLeftAdapter:BaseQuickAdapter<FundMktBean, BaseViewHolder>(R.layout.rf_app_self_fund_left_list_item) {
    override fun convert(helper: BaseViewHolder, item: FundMktBean) {
        helper.setText(R.id.tv_name,item.fundName)
        helper.setText(R.id.tv_code,item.fundCode)

        helper.setVisible(R.id.item_self_jz_tradeDate, item.latestNetValueDateShow != item.tradeDate)
        // Drops the first five characters, so a "yyyy-MM-dd" value shows "MM-dd". A null value or
        // a value of five characters or fewer shows "--".
        helper.setText(R.id.item_self_jz_tradeDate, if (item.tradeDate != null && item.tradeDate.length > 5)  item.tradeDate.substring(5) else "--")
    }
}
