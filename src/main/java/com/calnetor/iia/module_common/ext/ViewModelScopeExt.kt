/*
 * Runs a suspending block in the ViewModel's scope on the IO dispatcher and passes any thrown
 * Exception to an optional handler.
 */
package com.calnetor.iia.module_common.ext

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * viewModel 中网络请求
 */
fun ViewModel.callNetwork(coreLogic: suspend () -> Unit?, catchBlock: ((Exception) -> Unit)? = null) {
    viewModelScope.launch(Dispatchers.IO) {
        try {
            coreLogic()
        } catch (e: Exception) {
            // The handler runs on the IO thread, so any UI work inside it must switch to the main
            // thread.
            catchBlock?.invoke(e)
        }
    }
}

/**
 * viewModel 中网络请求, written `callNetwork { ... }`: failures are swallowed.
 */
fun ViewModel.callNetwork(coreLogic: suspend () -> Unit?) = callNetwork(coreLogic, null)
