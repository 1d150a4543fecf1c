/*
 * Click handler for the add-to-self button of a fund hit. When called with true, it asks the fund
 * view model to remove the fund by fundCode. Otherwise it asks the model to add the fund. A null
 * code is sent as an empty string, and each result shows a toast.
 */
package com.calnetor.rf_app_module_search.v2.result.hit

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.irobot.common.fund.bean.FundItemBean
import com.calnetor.rf_app_module_search.R

/**
 * @description: 添加自选按钮点击处理
 */
internal class FundAddSelfToggle(private val hitView: SearchHitView, private val item: FundItemBean) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) {
            // 基金移除自选结果回调
            hitView.fundViewModel.removeFund(item.fundCode ?: "") { success ->
                if (success) {
                    DyToast.toast(R.string.del_self)
                } else {
                    DyToast.toast(R.string.del_self_fail)
                }
                hitView.hitAddSelf?.isSelected = !success
            }
        } else {
            // 基金添加自选结果回调
            hitView.fundViewModel.addFund(item.fundCode ?: "") { success ->
                if (success) {
                    DyToast.toast(R.string.add_self)
                } else {
                    DyToast.toast(R.string.add_self_fail)
                }
                // The button ends up selected only if the add succeeded, so a failed add leaves it
                // unselected as before.
                hitView.hitAddSelf?.isSelected = success
            }
        }
    }
}
