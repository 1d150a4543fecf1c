/*
 * Opens the fund detail route for the tapped row and passes the row's fund code as the fundCode
 * extra.
 */
package com.calnetor.rf_app_module_comb.fundmap

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.rf_app_module_comb.fundmap.common.bean.Item

class FundDetailItemClickListener(private val list: List<*>) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(baseQuickAdapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
        // The row at position must be an Item and position must lie within list, or the cast or
        // the index throws.
        val fundCode = (list[position] as Item).fundCode
        ARouter.getInstance().build("/rf_fund/detail")
                .withString("fundCode", fundCode)
                .navigation()
    }
}
