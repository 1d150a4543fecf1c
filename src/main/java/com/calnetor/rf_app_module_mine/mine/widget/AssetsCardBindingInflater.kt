/*
 * Function object that inflates the assets card binding with a LayoutInflater built from the
 * owning view's context.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.view.LayoutInflater
import com.calnetor.rf_app_module_mine.databinding.RfMineMineAssetsNewCardInfoBinding

internal class AssetsCardBindingInflater(val view: MineAssetsNewCardInfoView): () -> RfMineMineAssetsNewCardInfoBinding {
    override fun invoke() =
        RfMineMineAssetsNewCardInfoBinding.inflate(LayoutInflater.from(view.context))
}
