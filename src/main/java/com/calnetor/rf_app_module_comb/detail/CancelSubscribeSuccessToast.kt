/*
 * Coroutine block, usable with launch, that shows the unsubscribe-success toast.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.common_utils.toast.DyToast

import kotlinx.coroutines.CoroutineScope

internal class CancelSubscribeSuccessToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DyToast.toast("取消订阅成功")
    }
}
