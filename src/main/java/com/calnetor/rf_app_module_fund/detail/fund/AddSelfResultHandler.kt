/*
 * On a successful add, shows a toast and marks the bar's rfFundDetailAdd button selected with the
 * remove label; on failure only a failure toast appears and the button is left as it was.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.common_utils.toast.DyToast

internal class AddSelfResultHandler(private val bar: RfFundDetailBottomBar) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        if (success) {
            DyToast.toast("已添加自选")
            with(bar.binding) {
                rfFundDetailAdd.isSelected = true
                rfFundDetailAdd.text = "删自选"
            }
        } else {
            DyToast.toast("添加自选失败")
        }
    }

}
