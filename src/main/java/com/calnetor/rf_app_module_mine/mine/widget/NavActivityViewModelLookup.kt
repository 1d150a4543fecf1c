/*
 * Function object returning the NavActivityViewModel from the view's context, and the cast throws
 * unless that context is a ViewModelStoreOwner.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.iia.module_common.base.NavActivityViewModel

internal class NavActivityViewModelLookup(val view: MineAssetsNewCardInfoView): () -> NavActivityViewModel {
    override fun invoke() =
        ViewModelProvider(view.context as ViewModelStoreOwner)[NavActivityViewModel::class.java]
}
