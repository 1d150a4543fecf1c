/*
 * This is the right-list counterpart of the left long-press listener. It shows the delete popup
 * over the pressed row and the matching left-list row. On confirm, it asks the view model to
 * remove the fund and shows a toast with the result.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop

internal class SelfFundListFragmentRightItemLongClickListener(val fragment: SelfFundListFragment, val pop: CustomDelPop, val list: MutableList<out Any?>) :
        BaseQuickAdapter.OnItemLongClickListener {
        override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int): Boolean {
            pop.setLinstener(object : CustomDelPop.OnPopClickLinstener {
                override fun onClick() {
                    // The callback's Boolean chooses between the deletion success string and the
                    // failure string.
                    fragment.viewModel?.removeFund(
                        (list[i] as FundMktBean).fundCode
                    ) { b: Boolean ->
                        DyToast.toast(
                            if (b) fragment.context?.getString(R.string.del_self) else fragment.context?.getString(
                                R.string.del_self_fail
                            )
                        )
                    }
                }
            })
            // It looks up bg at the same position in the left adapter, so both halves of the row
            // reach the popup.
            val targetView = fragment.mLeftAdapter?.getViewByPosition(fragment.rvListLeft, i, R.id.bg)
            pop.let {
                it.showPopWindow(fragment.context, view, targetView)
            }
            // Returning true marks the long press as handled.
            return true
        }
    }
