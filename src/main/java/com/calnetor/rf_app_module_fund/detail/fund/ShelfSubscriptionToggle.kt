/*
 * Runs the shelf-listing subscription action for the bottom bar. A false or missing
 * fundSubscribeData value, including a null view model, calls cancelSubscribeFund. A true value
 * calls subscribeFund and, only on success, shows a confirmation dialog that outside touches
 * cannot dismiss. A null curFundCode is passed as an empty string.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.irobot.common.widget.dialog.CalnetorNewDialog
import com.calnetor.rf_app_module_fund.R

internal class ShelfSubscriptionToggle(private val bar: RfFundDetailBottomBar) : () -> Unit {

    override fun invoke() {
        val vm = bar.viewModel
        val subscribe = vm?.fundSubscribeData?.value ?: false
        if (!subscribe) {
            bar.viewModel?.cancelSubscribeFund(bar.curFundCode ?: "")
        } else {
            bar.viewModel?.subscribeFund(
                bar.curFundCode ?: ""
            ) { success ->
                if (success) {
                    CalnetorNewDialog(bar.context)
                        .setImage(R.drawable.subscribe_shelf_img)
                        .setTitle("订阅上架提醒成功")
                        .setMsg("上架后我们将通过站内信通知您")
                        .setPositiveButton("我知道了", null)
                        .setCanceledOnTouchOutside(false)
                        .show()
                }
            }
        }
    }

}
