/*
 * Reacts to a page finishing loading in the web view. When the new page is the asset page and the
 * previous history entry was the buy-result page, it starts the dialog check in
 * AppIsShowDialogManager.
 */
package com.calnetor.irobot.common.fundtrade.tonghua.page.strategy

import com.calnetor.irobot.common.fundtrade.AppIsShowDialogManager
import com.calnetor.irobot.common.fundtrade.tonghua.page.strategy.inter.IPageFinishStrategy
import com.tencent.smtt.sdk.WebView

class BuyFundGuideStrategy : IPageFinishStrategy {
    override fun onPageFinish(view: WebView?, url: String?) {
        if (url.isNullOrEmpty()) return
        if (view == null) return
        if (url.contains("/#/myAsset") && getLastUrl(view).contains("/#/buyResult")) {
            AppIsShowDialogManager.instance.startCheck()
        }
    }

    private fun getLastUrl(view: WebView): String {
        val backForwardList = view.copyBackForwardList()
        // Reads the history entry just before the current one. If none is returned, this gives an
        // empty string, so the buy-result check fails.
        return backForwardList.getItemAtIndex(backForwardList.currentIndex - 1)?.url ?: ""
    }
}
