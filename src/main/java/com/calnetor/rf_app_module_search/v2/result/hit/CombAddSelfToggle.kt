/*
 * Click handler for the add-to-self button of a hot comb hit. When called with true, it asks the
 * comb view model to remove the comb by scenarioId. Otherwise it asks the model to add the comb.
 * Each result shows a success or failure toast and then sets the button's selection.
 */
package com.calnetor.rf_app_module_search.v2.result.hit

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.rf_app_module_search.R
import com.calnetor.rf_app_module_search.common.bean.HotCombBean

/**
 * @description: 添加自选按钮点击处理
 */
internal class CombAddSelfToggle(private val hitView: SearchHitView, private val item: HotCombBean) : (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        if (selected) {
            // 组合移除自选结果回调
            hitView.combViewModel.removeComb(item.scenarioId) { success ->
                if (success) {
                    DyToast.toast(R.string.del_self)
                } else {
                    DyToast.toast(R.string.del_self_fail)
                }
                // A successful removal unselects the button. A failed one leaves it selected, as
                // it was before the tap.
                hitView.hitAddSelf?.isSelected = !success
            }
        } else {
            // 组合添加自选结果回调
            hitView.combViewModel.addComb(item.scenarioId) { success ->
                if (success) {
                    DyToast.toast(R.string.add_self)
                } else {
                    DyToast.toast(R.string.add_self_fail)
                }
                hitView.hitAddSelf?.isSelected = success
            }
        }
    }
}
