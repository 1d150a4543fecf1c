/*
 * Returns the view's context cast to LifecycleOwner, and throws ClassCastException otherwise.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import androidx.lifecycle.LifecycleOwner

internal class LifecycleOwnerLookup(val view: MineAssetsNewCardInfoView): () -> LifecycleOwner {
    override fun invoke() = view.context as LifecycleOwner
}
