/*
 * Acts on the result of a watchlist-membership check for the detail screen's fund: it records a
 * tracking event, then asks the view model to remove or add the fund. Each request replies
 * asynchronously with a success flag, which drives a toast and, only on success, the add button's
 * selected state and label.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.common_utils.toast.DyToast
import com.calnetor.rf_app_module_comb.onFundSelfFundTrack

// Removes the fund from the watchlist if it is already in it, otherwise adds it.
internal class FavoriteResultCallback(private val handler: FavoriteClickConsumer<*>) :
    Function1<Boolean, Unit> {

    override fun invoke(status: Boolean) {
        handler.activity.apply {
            // The tracking call fires before the view model is checked, so it still happens when
            // viewModel is null and no change is made.
            onFundSelfFundTrack(fundCode, jsNativeCallBack?.shareTitle)
            if (status) {
                viewModel?.removeFund(
                    fundCode,
                    object : (Boolean) -> Unit {
                        override fun invoke(status: Boolean) {
                            var msg = if (status) {
                                "已删除自选"
                            } else {
                                "删除自选失败"
                            }
                            // A failed removal still shows a toast, but the button keeps showing
                            // the fund as watched.
                            if (status) {
                                rfDetailAdd?.isSelected = false
                                rfDetailAdd?.text = "加自选"
                            }
                            DyToast.toast(msg)
                        }
                    }
                )
            } else {
                viewModel?.addFund(
                    fundCode,
                    object : (Boolean) -> Unit {
                        override fun invoke(status: Boolean) {
                            if (status) {
                                DyToast.toast("已添加自选")
                                rfDetailAdd?.isSelected = true
                                rfDetailAdd?.text = "删自选"
                            } else {
                                DyToast.toast("添加自选失败")
                            }
                        }
                    }
                )
            }
        }
    }
}
