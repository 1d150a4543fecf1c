/*
 * Long-pressing a left-list row opens the delete popup with the pressed view and the same row's
 * right-list view. Confirming removes that fund and shows a toast with the outcome.
 */
package com.calnetor.rf_app_module_selffund.main.fundlist

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irr.rrp_api.fund.bean.FundMktBean
import com.calnetor.rf_app_module_selffund.R
import com.calnetor.rf_app_module_selffund.common.CustomDelPop

internal class SelfFundListFragmentLeftItemLongClickListener(val fragment: SelfFundListFragment, val pop: CustomDelPop, val list: MutableList<out Any?>) :
        BaseQuickAdapter.OnItemLongClickListener {
        override fun onItemLongClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int): Boolean {
            pop.setLinstener(object : CustomDelPop.OnPopClickLinstener {
                override fun onClick() {
                    // The fund code is read from position i only when the popup is confirmed. With
                    // no view model, nothing is removed or toasted.
                    fragment.viewModel?.removeFund((list[i] as FundMktBean).fundCode) { b: Boolean ->
                        DyToast.toast(
                            if (b) fragment.context?.getString(R.string.del_self) else fragment.context?.getString(R.string.del_self_fail)
                        )
                    }
                }
            })
            // The same position in the right adapter gives the matching bg view.
            val targetView = fragment.mRightAdapter?.getViewByPosition(fragment.rvListRight, i, R.id.bg)
            pop.let {
                it.showPopWindow(fragment.context, view, targetView)
            }
            return true
        }
    }
