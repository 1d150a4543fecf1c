/*
 * On a long press, sets the delete pop-up's action for that row and shows the pop-up anchored to
 * the pressed view.
 */
package com.calnetor.rf_app_module_selffund.main.comblist

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.fund.bean.FundCombMktBeanV2
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop

internal class SelfFundCombListFragmentItemLongClickListener(private val fragment:SelfFundCombListFragment, val pop: CustomDelPop, val list: MutableList<FundCombMktBeanV2>):BaseQuickAdapter.OnItemLongClickListener {
    override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int): Boolean {
        // The action is replaced on each long press, so confirming always removes the most
        // recently pressed position. That position is read from list when confirmed.
        pop.setLinstener {
            // A null scenarioId is sent as an empty string, and nothing is removed if viewModel is
            // null. The callback toasts del_self on success and del_self_fail otherwise.
            fragment.viewModel?.removeComb(list[position].scenarioId ?: "") { success ->
                DyToast.toast(if (success) fragment.context?.getString(R.string.del_self) else fragment.context?.getString(R.string.del_self_fail))
            }
        }
        pop.showPopWindow(fragment.context,view,null)
        // Returning true marks the long press as handled.
        return true
    }

}
