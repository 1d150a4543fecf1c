/*
 * Opens the "/comb/info" route for the tapped row and passes the row's scenarioId as the
 * "combCode" string.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2

internal class SelfFundCombListFragmentItemClickListener(val list: MutableList<FundCombMktBeanV2>):BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        adapter: BaseQuickAdapter<Any, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        // position indexes the list captured here, so it must be the same list the adapter shows
        // or the wrong row or IndexOutOfBoundsException results.
        ARouter.getInstance().build("/comb/info").withString("combCode",list[position].scenarioId).navigation()
    }
}
