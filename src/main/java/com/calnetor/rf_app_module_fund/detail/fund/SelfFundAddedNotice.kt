/*
 * Shows a toast confirming the fund was added to the self-selected list, then passes true to the
 * callback.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.common_utils.toast.DyToast
import kotlinx.coroutines.CoroutineScope

internal class SelfFundAddedNotice(
    private val callBack: (isAdd: Boolean) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        DyToast.toast("已添加自选")
        callBack(true)
    }
}
