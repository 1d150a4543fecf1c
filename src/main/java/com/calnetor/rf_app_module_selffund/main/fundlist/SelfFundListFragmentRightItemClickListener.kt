package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean

/**
 * The element at i must be a non-null FundMktBean, or the cast throws.
 */
internal class SelfFundListFragmentRightItemClickListener(private val list: MutableList<out Any?>) : BaseQuickAdapter.OnItemClickListener {
    /**
     * adapter and view are unused; only i selects the fund.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
        // This listener is the same as the one on the other column. Both columns open the same
        // detail page for a given row.
        ARouter.getInstance().build("/rf_fund/detail")
            .withString("fundCode", (list[i] as FundMktBean).fundCode).navigation()
    }
}
