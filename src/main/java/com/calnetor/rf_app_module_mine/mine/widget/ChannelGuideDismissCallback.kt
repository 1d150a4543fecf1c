/*
 * Callback that tells the card's model to update its guide-shown state.
 */
package com.calnetor.rf_app_module_mine.mine.widget

internal class ChannelGuideDismissCallback(val view: MineAssetsNewCardInfoView) : () -> Unit {
    override fun invoke() {
        view.model.upShowGuideState()
    }
}
