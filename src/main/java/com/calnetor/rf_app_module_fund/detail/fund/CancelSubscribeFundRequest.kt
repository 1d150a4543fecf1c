/*
 * Cancels the subscription tip for one product, as type FUND, through the view model's service.
 */
package com.calnetor.rf_app_module_fund.detail.fund

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.iia.module_common.CommonConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CancelSubscribeFundRequest(
    private val productId: String,
    private val viewModel: RfFundDetailViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        val cancelResult = viewModel.service.cancelSubscribeTips(CommonConfig.roboWmSubUrl, listOf(productId), "FUND")
        // A null result changes nothing and shows no toast.
        if (cancelResult != null) {
            // postValue may be called from any thread.
            viewModel.fundSubscribeData.postValue(true)
            withContext(Dispatchers.Main) {
                DyToast.toast("取消订阅成功")
            }
        }
    }
}
