package com.calnetor.rf_app_module_comb.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * @param code 删除的组合代码
 */
internal class RemoveCombAfterLogin(
    internal val viewModel: RfCombDetailViewModel,
    internal val code: String,
    internal val callBack: ((Boolean) -> Unit)
) : () -> Unit {
    /**
     * Returns at once; callBack is handed on through this closure to the launched block, so it
     * runs later on the IO dispatcher and is dropped if the view model scope is cancelled.
     */
    override fun invoke() {
        // The removal itself runs on the IO dispatcher inside the view model's scope
        viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveCombTask(this))
    }

}
