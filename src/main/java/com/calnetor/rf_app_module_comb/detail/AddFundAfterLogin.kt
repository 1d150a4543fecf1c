/*
 * Adds the fund code to the self-fund list inside the view model's scope on the IO dispatcher,
 * then reports success to callBack on the main thread.
 */
package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AddFundAfterLogin(
    private val model: RfFundDetailViewModel,
    private val code: String,
    private val callBack: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        model.viewModelScope.launch(Dispatchers.IO) {
            val add = try {
                // With no service the result is -1, which is reported as false; an exception here
                // reports false and ends the coroutine.
                model.selfFundService?.addSelfFund(code, "") ?: -1
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
                return@launch
            }

            try {
                withContext(Dispatchers.Main) {
                    callBack(add > 0)
                }
            } catch (e: Exception) {
                // Reached if the callback itself throws; it then runs again with false.
                withContext(Dispatchers.Main) {
                    callBack(false)
                }
            }
        }
    }
}
