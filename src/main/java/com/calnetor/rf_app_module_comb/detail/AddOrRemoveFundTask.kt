/*
 * Toggles whether a fund is self-selected: it removes the fund when the service says it is
 * selected, otherwise adds it, and on success shows a toast and calls back with true on the main
 * thread.
 */
package com.calnetor.rf_app_module_comb.detail

import com.calnetor.common_utils.toast.DyToast

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddOrRemoveFundTask(
    private val model: RfFundDetailViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : suspend () -> Unit {
    override suspend fun invoke() {
        // With no service the fund counts as not selected, and the add then defaults to -1.
        val isSelf = model.selfFundService?.isSelfFund(code) ?: false
        if (isSelf) {
            val remove = model.selfFundService?.removeSelfFund(code, "") ?: -1
            // A failed change shows nothing and never calls callBack.
            if (remove > 0) {
                withContext(Dispatchers.Main) {
                    DyToast.toast("已删除自选")
                    callBack.invoke(true)
                }
            }
        } else {
            val add = model.selfFundService?.addSelfFund(code, "") ?: -1
            if (add > 0) {
                withContext(Dispatchers.Main) {
                    DyToast.toast("已添加自选")
                    callBack.invoke(true)
                }
            }
        }
    }
}
