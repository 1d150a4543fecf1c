/*
 * Shows a fixed toast saying fund info failed to load each time it runs as a suspend callback.
 */
package com.calnetor.irobot.common.fundtrade

import com.calnetor.common_utils.toast.DyToast

import kotlinx.coroutines.CoroutineScope

internal class FundChannelFailureToast : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DyToast.toast("基金信息获取失败，请重试！")
    }
}
