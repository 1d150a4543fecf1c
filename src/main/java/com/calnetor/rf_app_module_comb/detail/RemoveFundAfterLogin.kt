/*
 * Removes a fund from the self-fund list after login: invoke starts launchRemove, which works on
 * the IO dispatcher in the view model's scope and reports the outcome to callBack on the main
 * thread.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class RemoveFundAfterLogin(
    private val model: RfFundDetailViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        launchRemove()
    }

    fun launchRemove() {
        model.viewModelScope.launch(Dispatchers.IO) {
            try {
                // -1 when the service or its result is missing
                val removed = model.selfFundService?.removeSelfFund(code, "") ?: -1
                // Only a positive count is success; zero, a negative count and the -1 default all
                // report false.
                if (removed > 0) {
                    // 取消关注基金数据
                    withContext(Dispatchers.Main) {
                        callBack.invoke(true)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        callBack.invoke(false)
                    }
                }
            } catch (e: Exception) {
                // An exception from the service also reports false.
                withContext(Dispatchers.Main) {
                    callBack.invoke(false)
                }
            }
        }
    }
}
