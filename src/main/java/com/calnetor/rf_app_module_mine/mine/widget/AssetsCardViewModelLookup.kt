/*
 * Function object that returns the assets card view model scoped to the owning view's context.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.calnetor.rf_app_module_mine.mine.model.MineAssetsCardViewModel

internal class AssetsCardViewModelLookup(val view: MineAssetsNewCardInfoView): () -> MineAssetsCardViewModel {
    /**
     * The cast throws ClassCastException unless the context is a ViewModelStoreOwner.
     */
    override fun invoke() =
        ViewModelProvider(view.context as ViewModelStoreOwner)[MineAssetsCardViewModel::class.java]
}
