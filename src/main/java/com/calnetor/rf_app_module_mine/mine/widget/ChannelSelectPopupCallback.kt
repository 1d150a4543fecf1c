/*
 * Opens a channel picker at the given anchor from the fund channel data and passes the chosen
 * index to the view's model.
 */
package com.calnetor.rf_app_module_mine.mine.widget

import android.view.View
import com.calnetor.irobot.common.widget.popup.CommonSelectPopView
import com.calnetor.irr.rrp_api.fund.trade.IFundTradeUserService

internal class ChannelSelectPopupCallback(val view: MineAssetsNewCardInfoView, private val anchor: View) : (IFundTradeUserService.FundChannel) -> Unit {
    override fun invoke(fundChannel: IFundTradeUserService.FundChannel) {
        val channels = fundChannel.channels.map { it.channel }
        // With no channels, nothing is shown and any open popup stays as it is.
        if (channels.isEmpty()) return
        // Dismissing the old popup first means only the one stored in popView stays open.
        view.popView?.dismiss()
        // map keeps the order, so the picked index lines up with fundChannel.channels.
        view.popView = CommonSelectPopView(view.context, channels, fundChannel.currentChannelIndex) { index, _ ->
            view.model.switchChannel(index)
        }.apply { isBold = true }
        view.popView?.show(anchor)
    }
}
