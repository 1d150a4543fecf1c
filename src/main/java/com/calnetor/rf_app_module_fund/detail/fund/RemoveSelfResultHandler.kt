/*
 * Counterpart of AddSelfResultHandler: the toast text is picked first, the rfFundDetailAdd button
 * is reset to unselected with the add label only on success, and the toast is shown last in both
 * cases.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.common_utils.toast.DyToast

internal class RemoveSelfResultHandler(private val bar: RfFundDetailBottomBar)
    : (Boolean) -> Unit {

    override fun invoke(success: Boolean) {
        val toast = if (success) {
            "已删除自选"
        } else {
            "删除自选失败"
        }

        if (success) {
            with(bar.binding) {
                rfFundDetailAdd.isSelected = false
                rfFundDetailAdd.text = "加自选"
            }
        }
        DyToast.toast(toast)
    }

}
